/*
 * Carries one announcement group to and from a Parcel. It writes the group type through its own
 * parcel code, then the name, the item count and each checkbox in turn, and createFromParcel must
 * read them in that exact order.
 */
package ru.zentevia.presentation.fragment.announcementSettings.model

import android.os.Parcel
import android.os.Parcelable
import ru.zentevia.domain.announcementSettings.model.AnnouncementGroup

data class AnnouncementGroupUi(
    val type: AnnouncementGroup,
    val name: String,
    val items: List<AnnouncementUiCheckBox>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementGroupUi> {
        override fun createFromParcel(parcel: Parcel): AnnouncementGroupUi {
            return AnnouncementGroupUi(
                AnnouncementGroup.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                List(parcel.readInt()) {
                    AnnouncementUiCheckBox.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AnnouncementGroupUi?> {
            return arrayOfNulls(size)
        }
    }
}
