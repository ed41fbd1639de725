/*
 * Shows a fixed online-sale block at position 0, followed by one row per rubric, so every rubric
 * position is shifted by one. getItemViewType picks the type from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches on the holder class to bind either
 * a rubric row or the sale block. Clicks go out through the two constructor callbacks.
 */
package ru.zentevia.fragment.collage.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

class CatalogRubricsAdapter(
    val items: List<CatalogRubricItem>,
    val rubricSelected: (CatalogRubricItem) -> Unit,
    val onOnlineSaleClick : () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CATALOG_VIEW_TYPE = 0
        const val ONLINE_SALE_VIEW_TYPE = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ONLINE_SALE_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.catalog_online_sale_block, parent, false)
                OnlineSaleAdapterHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.layout_catalog_rubrics_item, parent, false)
                CatalogRubricsAdapterHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the sale block; with an empty list the count is 1 and only the sale
        // block shows.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CatalogRubricsAdapterHolder -> {
                bindCatalogRubrics(holder, position)
            }
            is OnlineSaleAdapterHolder -> {
                bindOnlineSaleBlock(holder)
            }

            else -> {}
        }
    }


    private fun bindCatalogRubrics(holder: CatalogRubricsAdapterHolder, position: Int) {
        // Subtracts one because position 0 is the sale block: position 1 shows items[0], and
        // position 3 shows items[2].
        val item = items[position - 1]
        holder.title.text = item.title
        holder.icon.setImageResource(item.icon)
        // Non-root rows hide the arrow when the path is null, blank after trimming, or the item is
        // the last level; INVISIBLE keeps the arrow's space in the layout.
        if(!item.isRoot) {
            val path = item.path?.trim() ?: ""
            if (path.isEmpty() || item.isLastLvl) {
                holder.arrow.visibility = View.INVISIBLE
            } else {
                holder.arrow.visibility = View.VISIBLE
            }
        } else{
            // Root rows always show the arrow, whatever their path or level.
            holder.arrow.visibility = View.VISIBLE
        }

        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            rubricSelected(item)
        }
    }

    private fun bindOnlineSaleBlock(holder: OnlineSaleAdapterHolder) {
        holder.itemView.setOnClickListener { onOnlineSaleClick() }
    }


    /**
     * Only position 0 is the sale block; every other position is a rubric row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ONLINE_SALE_VIEW_TYPE
        } else {
            CATALOG_VIEW_TYPE
        }
    }
}
