/*
 * Carries basket navigation arguments between Android components through hand-written Parcelable
 * code. writeToParcel and createFromParcel must handle the same fields in the same order, and each
 * list goes as a count followed by its items.
 */
package ru.zentevia.features.basket.logic.common.model

import android.os.Parcel
import android.os.Parcelable

data class NavigationModel(
    val masterId: Long,
    val cityId: String,
    val cityName: String,
    val selectedItems: List<Long>,
    val best2PatStatus: Boolean = true,
    val pickPointId: Long = 0L,
    val idsMethodDelivery: List<Int> = emptyList()
): Parcelable{
    /**
     * Write order is masterId, cityId, cityName, list size and longs, the flag as an int,
     * pickPointId, then the delivery list size and ints; for example, selectedItems [5, 7] writes
     * 2, 5, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(masterId)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeInt(selectedItems.size)
        for (item in selectedItems) {
            parcel.writeLong(item)
        }
        parcel.writeInt(if (best2PatStatus) 1 else 0)
        parcel.writeLong(pickPointId)
        parcel.writeInt(idsMethodDelivery.size)
        for (method in idsMethodDelivery) {
            parcel.writeInt(method)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationModel> {
        override fun createFromParcel(parcel: Parcel): NavigationModel {
            val masterId = parcel.readLong()
            // The non-null assertion throws if a null string is read; writeToParcel writes these
            // non-null String fields.
            val cityId = parcel.readString()!!
            val cityName = parcel.readString()!!
            val selectedItemsSize = parcel.readInt()
            // The size read first presizes the list and drives repeat, and a count of 0 gives an
            // empty list.
            val selectedItems = ArrayList<Long>(selectedItemsSize)
            repeat(selectedItemsSize) {
                selectedItems.add(parcel.readLong())
            }
            // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel writes.
            val best2PatStatus = parcel.readInt() != 0
            val pickPointId = parcel.readLong()
            val methodSize = parcel.readInt()
            val idsMethodDelivery = ArrayList<Int>(methodSize)
            repeat(methodSize) {
                idsMethodDelivery.add(parcel.readInt())
            }
            return NavigationModel(
                masterId = masterId,
                cityId = cityId,
                cityName = cityName,
                selectedItems = selectedItems,
                best2PatStatus = best2PatStatus,
                pickPointId = pickPointId,
                idsMethodDelivery = idsMethodDelivery
            )
        }

        override fun newArray(size: Int): Array<NavigationModel?> {
            return arrayOfNulls(size)
        }
    }
}
