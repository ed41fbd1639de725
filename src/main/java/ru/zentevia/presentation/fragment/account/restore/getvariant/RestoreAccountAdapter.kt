/*
 * Wraps a RestoreAccountData built from a login so that it can travel through a Parcel and be read
 * back through getContent. Only the login string is written, and the parcel constructor reads that
 * same single string back, so the write and read sides must change together.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant

import android.os.Parcel
import android.os.Parcelable
import unnamed.ContentParcelable

class RestoreAccountAdapter() : ContentParcelable {

    lateinit var accountData: RestoreAccountData

    constructor(login: String) : this() {
        accountData = RestoreAccountData(login)
    }

    constructor(parcel: Parcel) : this() {
        // readString()!! throws a NullPointerException if the parcel holds a null string at this
        // position.
        accountData = RestoreAccountData(parcel.readString()!!)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountData.login)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getContent(): Any {
        return accountData
    }

    companion object CREATOR : Parcelable.Creator<RestoreAccountAdapter> {

        override fun createFromParcel(parcel: Parcel): RestoreAccountAdapter {
            return RestoreAccountAdapter(parcel)
        }

        override fun newArray(size: Int): Array<RestoreAccountAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
