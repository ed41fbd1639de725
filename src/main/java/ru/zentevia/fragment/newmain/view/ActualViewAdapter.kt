/*
 * Shows a fixed list of ActualItemViewData in a RecyclerView with three row layouts.
 * getItemViewType reports each item's type id, onCreateViewHolder turns that id into the matching
 * holder and view, and onBindViewHolder casts the item to the data class that holder expects, so
 * each type id must always be paired with one data class.
 */
package ru.zentevia.fragment.newmain.view

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.RecyclerView

class ActualViewAdapter(private val items: List<ActualItemViewData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every view gets the full parent width and wraps its height; only the single-item view is
     * given the 328:261 aspect ratio.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ActualItemType.ONE_COUNT_ITEM.id -> {
                OneCountActualViewHolder(
                    ActualItemView(parent.context, aspectRatio = "328:261").apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    }
                )
            }
            ActualItemType.TWO_COUNT_ITEM.id -> {
                TwoCountActualViewHolder(
                    TwoCountActualItemView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    }
                )
            }
            ActualItemType.FIVE_COUNT_ITEM.id -> {
                FiveCountActualViewHolder(
                    FiveCountActualItemView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    }
                )
            }
            else -> {
                // Reached when an item's type id is none of the three handled ids, so adding a new
                // item type needs a branch here.
                throw RuntimeException("ActualViewAdapter. Item type $viewType doesn't exist!")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.id
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewData = items[position]
        // The as casts throw ClassCastException if an item's data class does not match the holder
        // created for its type id; a holder outside these three binds nothing.
        when (holder) {
            is OneCountActualViewHolder -> holder.bind(viewData as OneActualItemViewData)
            is TwoCountActualViewHolder -> holder.bind(viewData as TwoActualItemViewData)
            is FiveCountActualViewHolder -> holder.bind(viewData as FiveActualItemViewData)
        }
    }
}
