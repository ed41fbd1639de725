/*
 * Holds one checkbox row's label, state and ids, and writes them to a Parcel as name, state,
 * groupId, checkboxId, the same order createFromParcel reads them back in.
 */
package ru.zentevia.presentation.fragment.announcementSettings.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementUiCheckBox(
    val name: String,
    var enabled: Boolean,
    val groupId: String,
    val checkboxId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The state is stored as an int: true becomes 1, and any nonzero value reads back as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(groupId)
        parcel.writeString(checkboxId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementUiCheckBox> {
        override fun createFromParcel(parcel: Parcel): AnnouncementUiCheckBox {
            return AnnouncementUiCheckBox(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AnnouncementUiCheckBox?> {
            return arrayOfNulls(size)
        }
    }
}
