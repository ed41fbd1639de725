/*
 * Feeds checklist rows into a RecyclerView. It creates one CheckListItemView per holder and binds
 * each row's title and filled flag by position.
 */
package ru.zentevia.fragment.shopsettings.shoprules.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

/**
 * The list is held by reference, so CheckListView can refill it in place and then notify this
 * adapter.
 */
class CheckListAdapter(
    private val items: List<ShopRulesFragmentContract.View.CheckListSubheaderData>
) : RecyclerView.Adapter<CheckListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        // The viewType argument is ignored because every row uses the same view.
        return CheckListViewHolder(CheckListItemView(parent.context))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
