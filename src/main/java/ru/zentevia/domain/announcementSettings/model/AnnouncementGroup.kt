/*
 * Announcement group made Parcelable by hand so it can travel through Android bundles and intents.
 */
package ru.zentevia.domain.announcementSettings.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementGroup(val id: Int, val name: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementGroup> = object : Parcelable.Creator<AnnouncementGroup> {
            override fun createFromParcel(parcel: Parcel): AnnouncementGroup {
                return AnnouncementGroup(parcel)
            }

            override fun newArray(size: Int): Array<AnnouncementGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, id then name; changing either
     * order corrupts restored objects, and a null name read back throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
