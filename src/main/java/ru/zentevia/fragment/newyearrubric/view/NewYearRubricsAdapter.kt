/*
 * Turns a list of AdapterItem models into RecyclerView rows and picks one of four view holder
 * kinds from each item's itemType. Views built in code get the ItemsConfig margin and ratio
 * strings. getItemViewType reports itemType, onCreateViewHolder maps that number to a holder
 * around a new view, and onBindViewHolder casts the item at the position to the model matching the
 * holder's class. The list is kept as the same reference it was given, so a caller that changes it
 * must notify the adapter afterwards.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderItemView
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderViewHolder
import ru.zentevia.presentation.fragment.holidaygifts.view.OneItemView
import ru.zentevia.presentation.fragment.holidaygifts.view.OnePartViewHolder
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreeItemsView
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreePartsViewHolder
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoItemsView
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoPartsViewHolder

class NewYearRubricsAdapter(
    private val items: List<AdapterItem>,
    private val itemsConfig: ItemsConfig = ItemsConfig()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ratios are width:height strings handed to the item views: smallItemRation goes to the two-
     * and three-part views, verticalItemRatio only to the three-part view, and horizontalItemRatio
     * only to the one-part view. The margin is passed only to the two- and three-part views.
     */
    data class ItemsConfig(
        val itemsMarginDp: Float = 5F,
        val verticalItemRatio: String = "181:288",
        val horizontalItemRatio: String = "367:142",
        val smallItemRation: String = "181:142"
    )

    override fun getItemViewType(position: Int): Int {
        /**
         * itemType must match the numbers checked in onCreateViewHolder, and any value it does not
         * list falls into the one-part branch.
         */
        return items[position].itemType
    }

    // View types: 2 - two parts, 3 - three parts, 4 - header, anything else - one part
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> TwoPartsViewHolder(
                TwoItemsView(parent.context, null, 0, itemsConfig.itemsMarginDp, itemsConfig.smallItemRation).apply {
                    // A view constructed in code has no layout params of its own, so each one is
                    // given full row width and content height.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            3 -> ThreePartsViewHolder(
                ThreeItemsView(parent.context, null, 0, itemsConfig.itemsMarginDp, itemsConfig.verticalItemRatio, itemsConfig.smallItemRation).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            4 -> HeaderViewHolder(
                HeaderItemView(parent.context, null, 0).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            else -> OnePartViewHolder(
                OneItemView(parent.context, null, 0, itemsConfig.horizontalItemRatio).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item's class agrees with its itemType. For example, an item
        // reporting 2 that is not a TwoPartsItem throws ClassCastException here. A holder of any
        // other class gets no bind.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(items[position] as HeaderItem)
            }
            is OnePartViewHolder -> {
                holder.bind(items[position] as OnePartItem)
            }
            is TwoPartsViewHolder -> {
                holder.bind(items[position] as TwoPartsItem)
            }
            is ThreePartsViewHolder -> {
                holder.bind(items[position] as ThreePartsItem)
            }
        }
    }
}
