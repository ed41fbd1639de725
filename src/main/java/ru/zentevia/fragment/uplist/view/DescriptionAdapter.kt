/*
 * Adapts a list of description items to gray rows in a RecyclerView. Because the view type equals
 * the position, every row gets its own holder built with its item, and binding needs no position.
 */
package ru.zentevia.fragment.uplist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionViewHolder

class DescriptionAdapter (private var _items: List<DescriptionItem>) : RecyclerView.Adapter<DescriptionViewHolder>() {

    val items: List<DescriptionItem>
        get() = _items

    // Each position has its own view type, so the item is picked by viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_recycler_gray_row, parent, false)
        return DescriptionViewHolder(itemView, _items[viewType])
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Swaps the whole list but reports only the last position as inserted; for example, growing
     * from 3 to 4 items reports position 3.
     */
    fun updateList (items: List<DescriptionItem>) {
        _items = items
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
