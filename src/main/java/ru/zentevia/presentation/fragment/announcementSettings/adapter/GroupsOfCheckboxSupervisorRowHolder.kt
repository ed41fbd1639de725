/*
 * Holds a row whose view must be a GroupOfCheckboxesView, because any other view makes the cast
 * throw ClassCastException when the holder is built.
 */
package ru.zentevia.presentation.fragment.announcementSettings.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.announcementSettings.view.GroupOfCheckboxesView

class GroupsOfCheckboxSupervisorRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val group: GroupOfCheckboxesView = itemView as GroupOfCheckboxesView
}
