/*
 * Parcelable wrapper for one email address, written to the parcel as a single string and read back
 * the same way.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata.model

import android.os.Parcel
import android.os.Parcelable

class AllowedEmail(val address: String) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty address.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable machinery finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<AllowedEmail> {
        override fun createFromParcel(parcel: Parcel): AllowedEmail {
            return AllowedEmail(parcel)
        }

        override fun newArray(size: Int): Array<AllowedEmail?> {
            return arrayOfNulls(size)
        }
    }
}
