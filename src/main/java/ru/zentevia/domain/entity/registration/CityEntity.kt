/*
 * City id and name, made Parcelable by hand; the Parcel constructor must read the fields in the
 * same order that writeToParcel writes them.
 */
package ru.zentevia.domain.entity.registration

import android.os.Parcel
import android.os.Parcelable

data class CityEntity(
    val id: Long,
    val name: String
): Parcelable {
    /**
     * Throws if the name read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns only the name, so string conversion shows the city name.
     */
    override fun toString(): String {
        return name
    }

    companion object CREATOR : Parcelable.Creator<CityEntity> {
        override fun createFromParcel(parcel: Parcel): CityEntity {
            return CityEntity(parcel)
        }

        override fun newArray(size: Int): Array<CityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
