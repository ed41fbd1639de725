/*
 * Fills a row with one dropdown value: name as text, checkmark visible only when defaultChecked is
 * set, and clicks forwarding that value.
 */
package ru.zentevia.presentation.dialogs.filter

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class ItemsFilterViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
    fun bind(action: FilterSelectItemDialog.DropdownValue, onClick: (FilterSelectItemDialog.DropdownValue) -> Unit) {
        val textMenuAction: TextView = view.findViewById(R.id.item_text)
        textMenuAction.text = action.name
        // Replaced on each bind, so a reused row reports its new value.
        view.setOnClickListener {
            onClick.invoke(action)
        }
        view.findViewById<View>(R.id.image).isVisible = action.defaultChecked
    }
}
