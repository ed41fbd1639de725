/*
 * Carries one pick-up or delivery point entry and lets it travel in an Android Parcel.
 * writeToParcel writes the fields in declaration order, with booleans as 1 or 0 ints, and the
 * Parcel constructor reads them back in the same order, so CREATOR rebuilds an equal instance.
 * Adding, removing or reordering a field means changing both sides together, or every later field
 * reads the wrong value.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryItemModel(
    val id: Long,
    val pointCode: String,
    val postalCode: String,
    val urlImageMark: String,
    val urlImageItem: String,
    val idDelivery: String,
    val isSelect: Boolean,
    val gps: String,
    val price: String,
    val titleDelivery: String,
    val nameDelivery: String,
    val address: String,
    val addressWithIndex: String,
    val dateDelivery: String,
    val mostProfitable: Boolean,
    val hasFittingRoom: Boolean,
    val oldPrice: String?,
    val salePercent: String?,
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryItemModel> {

            override fun createFromParcel(parcel: Parcel): DeliveryItemModel {
                return DeliveryItemModel(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryItemModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Declared as an extension inside the companion, so callers need it in scope; it returns a
         * copy with only isSelect changed and leaves the receiver untouched.
         */
        fun DeliveryItemModel.copyWithSelect(isSelect: Boolean) = copy(isSelect = isSelect)
    }

    /**
     * Each required string uses !!, so a null at any of those positions throws
     * NullPointerException; only oldPrice and salePercent may be null. Any nonzero int reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(pointCode)
        parcel.writeString(postalCode)
        parcel.writeString(urlImageMark)
        parcel.writeString(urlImageItem)
        parcel.writeString(idDelivery)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(gps)
        parcel.writeString(price)
        parcel.writeString(titleDelivery)
        parcel.writeString(nameDelivery)
        parcel.writeString(address)
        parcel.writeString(addressWithIndex)
        parcel.writeString(dateDelivery)
        parcel.writeInt(if (mostProfitable) 1 else 0)
        parcel.writeInt(if (hasFittingRoom) 1 else 0)
        parcel.writeString(oldPrice)
        parcel.writeString(salePercent)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
