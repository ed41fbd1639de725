/*
 * Feeds DescriptionItem rows to a RecyclerView. Each row is inflated from
 * item_bankcard_description_row and stretched to the parent's full width.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class DescriptionAdapter(
    items: List<DescriptionItem>
) : RecyclerView.Adapter<DescriptionViewHolder>() {
    /**
     * Readable from outside but replaced only through updateList.
     */
    var items: List<DescriptionItem> = items
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_description_row, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The holder captures items[viewType] when it is created, so its item comes from the view
        // type and not from the position later passed to onBindViewHolder.
        return DescriptionViewHolder(view, items[viewType])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        // bind takes no position; it shows the item the holder captured at creation.
        holder.bind()
    }

    // The view type is the item position, so onCreateViewHolder can pick the item by it
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateList(itemz: List<DescriptionItem>) {
        items = itemz

        notifyItemInserted(itemz.size - 1)
    }
}
