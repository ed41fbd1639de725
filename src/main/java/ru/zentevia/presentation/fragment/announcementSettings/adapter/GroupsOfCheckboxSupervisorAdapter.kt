/*
 * Shows one row per announcement group, and each row is a GroupOfCheckboxesView filled with that
 * group's checkbox items and title. Checkbox changes from any row are passed unchanged to this
 * adapter's Listener, so the caller gets one callback for all groups. updateItems swaps in the
 * whole new list and redraws every row without a diff.
 */
package ru.zentevia.presentation.fragment.announcementSettings.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementGroupUi
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox
import ru.zentevia.presentation.fragment.announcementSettings.view.GroupOfCheckboxesView

class GroupsOfCheckboxSupervisorAdapter(
    val items: MutableList<AnnouncementGroupUi>,
    private val listener: Listener
) :
    RecyclerView.Adapter<GroupsOfCheckboxSupervisorRowHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupsOfCheckboxSupervisorRowHolder {
        return GroupsOfCheckboxSupervisorRowHolder(GroupOfCheckboxesView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GroupsOfCheckboxSupervisorRowHolder, position: Int) {
        holder.group.items = items[position].items
        holder.group.title = items[position].name
        // A fresh listener is set on every bind, since a recycled view may still carry the one
        // from the group it showed before.
        holder.group.listener = object : GroupOfCheckboxesView.Listener {
            override fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox) {
                listener.onCheckboxStateChanged(announcementUiCheckBox)
            }
        }
    }

    fun updateItems(list: List<AnnouncementGroupUi>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox)
    }
}
