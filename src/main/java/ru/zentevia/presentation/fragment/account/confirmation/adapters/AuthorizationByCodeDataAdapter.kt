/*
 * Wraps a UserAuthorizationData so it can travel in a Parcel, and hands it back through
 * getContent. The Parcel constructor reads login and then password, which matches the order
 * writeToParcel writes them in. The order matters because Parcel reads are positional.
 */
package ru.zentevia.presentation.fragment.account.confirmation.adapters

import android.os.Parcel
import android.os.Parcelable

import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData

import unnamed.ContentParcelable

class AuthorizationByCodeDataAdapter(
    var authorizationData: UserAuthorizationData
) : ContentParcelable {

    /**
     * Reading a null login throws NullPointerException through !!, while password may stay null.
     */
    constructor(parcel: Parcel) : this(
        authorizationData = UserAuthorizationData(
            login = parcel.readString()!!,
            password = parcel.readString()
        )
    )

    override fun describeContents(): Int = 0

    /**
     * Returns the same instance held in authorizationData, not a copy.
     */
    override fun getContent(): Any = authorizationData

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(authorizationData) {
            parcel.writeString(login)
            parcel.writeString(password)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationByCodeDataAdapter> {
        override fun createFromParcel(parcel: Parcel): AuthorizationByCodeDataAdapter {
            return AuthorizationByCodeDataAdapter(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationByCodeDataAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
