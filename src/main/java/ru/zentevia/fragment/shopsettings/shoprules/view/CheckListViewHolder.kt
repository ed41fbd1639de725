/*
 * Holds one checklist row view and copies a row's title and filled flag into it when the adapter
 * binds a position.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class CheckListViewHolder(
    private val checklistView: CheckListItemView
) : RecyclerView.ViewHolder(checklistView) {
    fun bind(data: ShopRulesFragmentContract.View.CheckListSubheaderData) {
        checklistView.title = data.title
        checklistView.isChecked = data.isFilled
        // This is reapplied on every bind so that a reused row never takes clicks.
        checklistView.isClickable = false
    }
}
