/*
 * Feeds CampaignItem rows to a RecyclerView. Each row is an ItemRecyclerView built in code rather
 * than inflated from a layout. bind receives both the work and the remove callbacks, so each row
 * can report either action for its own item. updateList swaps in a new list and redraws every row.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.advertising.contextual.viewcampaign.view.dropdown.ItemRecyclerView

internal class ItemsAdapter(items:List<CampaignItem>,
                            var workClickAction: (item: CampaignItem) -> Unit,
                            var removeAction: (item: CampaignItem) -> Unit):RecyclerView.Adapter<ItemsViewHolder>() {
    
    var items = items
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {

        val view = ItemRecyclerView(parent.context)
        // Rows fill the parent's width and size their height to their content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {

        // Both lambdas read the adapter's properties at tap time, so reassigning workClickAction
        // or removeAction affects rows that are already bound.
        holder.bind(items[position],{workClickAction(it)}, { removeAction(it)})
    }

    override fun getItemCount() = items.size

    fun updateList(itemz: List<CampaignItem>) {
        
        items = itemz
        // Without this call the RecyclerView keeps showing the old rows.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        
        return 1
    }
}
