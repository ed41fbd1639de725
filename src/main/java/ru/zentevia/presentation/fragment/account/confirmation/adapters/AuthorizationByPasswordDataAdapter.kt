/*
 * Wraps a UserPasswordAuthData so it can pass through a Parcel, and getContent returns it. The
 * primary constructor is private, so outside code can only get an instance from a Parcel, through
 * the public Parcel constructor or CREATOR.
 */
package ru.zentevia.presentation.fragment.account.confirmation.adapters

import android.os.Parcel
import android.os.Parcelable

import ru.zentevia.presentation.fragment.account.models.auth.UserPasswordAuthData

import unnamed.ContentParcelable

class AuthorizationByPasswordDataAdapter private constructor(
    var authorizationData: UserPasswordAuthData
) : ContentParcelable {

    /**
     * Reads login then password, matching the order in writeToParcel; a null login fails at !!.
     */
    constructor(parcel: Parcel) : this(
        authorizationData = UserPasswordAuthData(
            login = parcel.readString()!!,
            password = parcel.readString()
        )
    )

    override fun describeContents(): Int = 0

    override fun getContent(): Any = authorizationData

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(authorizationData) {
            parcel.writeString(login)
            parcel.writeString(password)
        }
    }

    /**
     * Android looks up this Creator by the name CREATOR when it rebuilds instances or arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AuthorizationByPasswordDataAdapter> {
        override fun createFromParcel(parcel: Parcel): AuthorizationByPasswordDataAdapter {
            return AuthorizationByPasswordDataAdapter(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationByPasswordDataAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
