/*
 * Rows 0 until items.size are item cells, and one extra row at the end is a footer: a progress
 * spinner while showProgress is set, and an end-of-list view otherwise. Binding copies each item's
 * fields into a CellItemView, routes its taps through SelectionToggleListener and numbers its
 * bubble from the shared counter source's order of checked ids. The owning grid replaces items and
 * showProgress and then calls notifyDataSetChanged.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd
import ru.zentevia.presentation.view.list.ViewHolderProgress
import unnamed.ItemCounterSource

internal class ItemSelectionAdapter(
    private val context: Context,
    private val counterHandler: ItemCounterSource,
    var items: List<ItemDataResponse>,
    private val onItemClick: (ItemDataResponse, Boolean) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var showProgress: Boolean = false

    /**
     * The count is one more than the items, to make room for the footer. With 5 items, positions
     * 0-4 are cells and 5 is the footer, and an empty list still has the footer at position 0.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() && position < items.size -> VIEW_TYPE_ITEM
            showProgress -> VIEW_TYPE_PROGRESS
            else -> VIEW_TYPE_END
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> ItemsViewHolder(
                CellItemView(context),
                onItemClick
            )
            VIEW_TYPE_PROGRESS -> ViewHolderProgress(
                layoutInflater.inflate(R.layout.layout_progress, parent, false)
                    .apply { setBackgroundColor(context.getColor(R.color.color_background_main)) }
            )
            else -> ViewHolderBottomEnd(
                layoutInflater.inflate(R.layout.layout_list_end, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemsViewHolder) {
            val rootView = holder.rootView
            val item = items[position]
            with(rootView) {
                if (this is CellItemView) {
                    itemId = item.id
                    imageSrc = item.imageUrl
                    name = item.name
                    errorMessage = item.errorText
                    bubbleCounter = 0
                    checked = item.checked
                    clickListener = { SelectionToggleListener(holder, item).invoke(it) }
                    // The number is the position in the checked-id order plus one, so the first
                    // checked item shows 1; an index of -1 gives 0, which the cell shows as blank.
                    bubbleCounter = (counterHandler as ItemCounterHandler).indexOf(items[position].id) + 1
                } else {
                    throw Exception("Undefined holder")
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_PROGRESS = 2
        const val VIEW_TYPE_END = 3
    }
}
