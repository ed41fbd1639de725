/*
 * Compares an old and a new list of PushSettingsUI for RecyclerView's DiffUtil: rows match by id,
 * and a matched row counts as unchanged only when equals holds for the whole object.
 */
package ru.zentevia.presentation.fragment.pushsettings

import androidx.recyclerview.widget.DiffUtil

class PushByDayDiffUtils(
    val oldList: List<PushSettingsUI>,
    val newList: List<PushSettingsUI>
) : DiffUtil.Callback() {
    /**
     * A row with the same id but different fields is reported as changed, not as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
