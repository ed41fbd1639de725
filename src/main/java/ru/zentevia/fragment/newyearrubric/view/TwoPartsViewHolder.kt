/*
 * Copies a TwoPartsItem's titles and image URLs into the TwoItemsView it was built with, and links
 * each tile's click to its part; any other view type fails the cast.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TwoPartsViewHolder(view: View) : RecyclerView.ViewHolder(view){

    private val partsView = view as TwoItemsView

    fun bind(twoPartsItem: TwoPartsItem) {
        partsView.apply {
            firstTitle = twoPartsItem.firstPart.title
            firstImageUrl = twoPartsItem.firstPart.imageUrl

            secondTitle = twoPartsItem.secondPart.title
            secondImageUrl = twoPartsItem.secondPart.imageUrl

            // Listeners are replaced on every bind, so a reused holder calls pressed() on the item
            // it is bound to now.
            firstItemView.setOnClickListener {
                twoPartsItem.firstPart.pressed()
            }
            secondItemView.setOnClickListener {
                twoPartsItem.secondPart.pressed()
            }
        }
    }
}
