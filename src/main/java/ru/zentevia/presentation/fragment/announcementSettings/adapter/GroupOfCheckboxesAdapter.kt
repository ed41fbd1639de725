/*
 * Shows a list of checkbox items as rows of a switch and a label, and keeps that list in step with
 * the user's taps. Each bind sets the switch from its item without firing a callback. A toggle
 * then writes the new state into that same item object and hands it to the Listener. updateItems
 * replaces the rows and uses a DiffUtil result, so only changed rows are redrawn.
 */
package ru.zentevia.presentation.fragment.announcementSettings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox

class GroupOfCheckboxesAdapter(
    val items: MutableList<AnnouncementUiCheckBox>,
    private val listener: Listener
) : RecyclerView.Adapter<RadioRowHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioRowHolder {
        return RadioRowHolder(
            View.inflate(
                parent.context, R.layout.group_of_checkboxes_adapter_layout, null
            ).apply {
                // View.inflate with a null root leaves the row without layout params, so full
                // width and wrapped height are set here.
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RadioRowHolder, position: Int) {
        holder.name.text = items[position].name
        // Drop the listener of a previous binding so setting the state below is not reported as a change
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = items[position].enabled

        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            items[currentPosition].enabled = isChecked
            listener.onCheckboxStateChanged(items[currentPosition])
        }
    }

    fun updateItems(list: List<AnnouncementUiCheckBox>) {
        val result = SectionsDiffUtils(items, list)
        val diffResult = DiffUtil.calculateDiff(result)
        with(items) {
            clear()
            addAll(list)
        }
        // The updates are dispatched only after items holds the new rows, so the item count the
        // RecyclerView asks for matches what the updates describe.
        diffResult.dispatchUpdatesTo(this)
    }

    interface Listener {
        fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox)
    }

}
