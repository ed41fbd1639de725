/*
 * Carries a UserRegistrationData through a Parcel and exposes it through getContent. The primitive
 * cityId goes first, then the five strings, then four flags stored as ints. The Parcel constructor
 * reads these values back in that same order.
 */
package ru.zentevia.presentation.fragment.account.confirmation.adapters

import android.os.Parcel
import android.os.Parcelable

import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData

import unnamed.ContentParcelable

class RegistrationDataAdapter internal constructor(
    var registrationData: UserRegistrationData
) : ContentParcelable {

    /**
     * Each flag is rebuilt as true only when the stored int is exactly 1, so any other value reads
     * as false.
     */
    constructor(parcel: Parcel) : this(
        registrationData = UserRegistrationData(
            cityId = parcel.readLong(),
            authCode = parcel.readString(),
            name = parcel.readString(),
            password = parcel.readString(),
            email = parcel.readString(),
            phoneNumber = parcel.readString(),
            createShop = parcel.readInt() == 1,
            newsSubs = parcel.readInt() == 1,
            personalSubs = parcel.readInt() == 1,
            masterSubs = parcel.readInt() == 1,
            parcel.readString()
        )
    )

    override fun describeContents(): Int = 0

    override fun getContent(): Any {
        return registrationData
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(registrationData) {
            parcel.writeLong(cityId)
            parcel.writeString(authCode)
            parcel.writeString(name)
            parcel.writeString(password)
            parcel.writeString(email)
            parcel.writeString(phoneNumber)
            // Flags are written as 1 or 0. For personalSubs and masterSubs the comparison with
            // true turns null as well as false into 0, so a null flag comes back as false.
            parcel.writeInt(if (createShop) 1 else 0)
            parcel.writeInt(if (newsSubs) 1 else 0)
            parcel.writeInt(if (personalSubs == true) 1 else 0)
            parcel.writeInt(if (masterSubs == true) 1 else 0)
        }
    }

    /**
     * Android uses this Creator to rebuild single instances and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RegistrationDataAdapter> {
        override fun createFromParcel(parcel: Parcel): RegistrationDataAdapter {
            return RegistrationDataAdapter(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationDataAdapter?> {
            return arrayOfNulls(size)
        }
    }
}
