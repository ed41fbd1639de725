/*
 * Binds ItemData into CellItemView cells and adds exactly one footer row after them, which shows
 * progress or bottom padding depending on canShowProgress. Each cell is given its place among the
 * selected items from counterHandler, and onItemClick is handed to every ItemsViewHolder. The item
 * list is replaced only through updateItems, which redraws every row.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress

internal class ItemSelectionAdapter(
    private val context: Context,
    private val counterHandler: CounterHandler,
    items: List<ItemData>,
    private val onItemClick: (itemData: ItemData, checked: Boolean) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = items
        private set

    var inflater: LayoutInflater? = null

    var canShowProgress = false

    override fun getItemCount(): Int {
        // The extra row is the footer, so an empty list still has one row.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is ItemsViewHolder) {
            holder.bind(items[pos])
            // Adds one, so an item at index 0 of the selection gets 1 and an item that is not
            // selected (-1) gets 0.
            holder.setStartSelectionBubble(counterHandler.getPositionOfSelectedItem(items[pos].id) + 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position past the items is a footer; with an empty list that is position 0.
        // canShowProgress is read at the moment the type is requested.
        if (items.isNotEmpty() && position < items.size) {
            return TYPE_WORK
        }
        return if (canShowProgress) TYPE_PROGRESS else TYPE_BOTTOM_PADDING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PROGRESS -> {
                val view = inflater!!.inflate(
                    R.layout.recyclerview_footer_gray_progress,
                    parent, false
                ).also {
                    it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.ds_page_background))
                }
                ViewHolderProgress(view)
            }
            TYPE_WORK -> {
                val view = CellItemView(context)
                ItemsViewHolder(view, onItemClick)
            }
            else -> {
                val view = inflater!!.inflate(
                    R.layout.recyclerview_end_bottom_footer,
                    parent, false
                )
                ViewHolderBottomEnd(view)
            }
        }
    }

    init {
        // This runs after the property initializers, so inflater is set before any view holder is
        // created.
        inflater = LayoutInflater.from(context)
    }

    fun updateItems(items: List<ItemData>) {
        this.items = items
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_WORK = 1
        private const val TYPE_PROGRESS = 2
        private const val TYPE_BOTTOM_PADDING = 3
    }
}
