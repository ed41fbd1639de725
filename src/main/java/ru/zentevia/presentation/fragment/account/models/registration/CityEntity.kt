/*
 * A Parcelable city with an id and a name. The parcel constructor reads the long, then the string,
 * matching the order that writeToParcel writes them. toString returns only the name, so anywhere
 * the entity is shown as text, the city name appears.
 */
package ru.zentevia.presentation.fragment.account.models.registration

import android.os.Parcel
import android.os.Parcelable

data class CityEntity(val cityId: Long, val name: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cityId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = name

    companion object CREATOR : Parcelable.Creator<CityEntity> {
        override fun createFromParcel(parcel: Parcel): CityEntity {
            return CityEntity(parcel)
        }

        override fun newArray(size: Int): Array<CityEntity?> {
            return arrayOfNulls(size)
        }
    }

}
