package ru.zentevia.presentation.fragment.announcementSettings.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox

/**
 * The diff of GroupOfCheckboxesAdapter.updateItems (written from that caller): a row is the same
 * checkbox when group and checkbox ids match, and unchanged when the whole item is equal.
 */
class SectionsDiffUtils(
    private val oldList: List<AnnouncementUiCheckBox>,
    private val newList: List<AnnouncementUiCheckBox>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].groupId == newList[newItemPosition].groupId &&
            oldList[oldItemPosition].checkboxId == newList[newItemPosition].checkboxId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
