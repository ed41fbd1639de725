/*
 * Passes optional purchase result data through a Parcel. Each nullable Long goes after a presence
 * int, while nullable strings go straight through writeString and readString, and the read order
 * mirrors the write order.
 */
package ru.zentevia.features.basket.logic.common.model

import android.os.Parcel
import android.os.Parcelable

data class PurchaseResultNavigationModel(
    val paymentUrl: String? = null,
    val c2cPrId: Long? = null,
    val bill: String? = null,
    val timestamp: String? = null,
    val objectId: Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentUrl)

        // In the presence flag, 0 means null with no long after it and 1 means a long follows; for
        // example, c2cPrId 42 writes 1 then 42, while null writes only 0.
        dest.writeInt(if (c2cPrId == null) 0 else 1)
        c2cPrId?.let { dest.writeLong(it) }

        dest.writeString(bill)
        dest.writeString(timestamp)

        dest.writeInt(if (objectId == null) 0 else 1)
        objectId?.let { dest.writeLong(it) }
    }

    companion object CREATOR : Parcelable.Creator<PurchaseResultNavigationModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseResultNavigationModel {
            val paymentUrl = parcel.readString()
            // The long is read only when the flag is non-zero, so reading stays aligned with the
            // optional write.
            val c2cPrId = if (parcel.readInt() == 0) null else parcel.readLong()
            val bill = parcel.readString()
            val timestamp = parcel.readString()
            val objectId = if (parcel.readInt() == 0) null else parcel.readLong()

            return PurchaseResultNavigationModel(
                paymentUrl = paymentUrl,
                c2cPrId = c2cPrId,
                bill = bill,
                timestamp = timestamp,
                objectId = objectId
            )
        }

        override fun newArray(size: Int): Array<PurchaseResultNavigationModel?> {
            return arrayOfNulls(size)
        }
    }
}
