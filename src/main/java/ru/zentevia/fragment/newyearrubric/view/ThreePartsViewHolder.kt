/*
 * Binds a ThreePartsItem onto a ThreeItemsView. Each part's title and image URL go to the matching
 * slot, and a click on each child runs that part's pressed action.
 */
package ru.zentevia.fragment.newyearrubric.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ThreePartsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The cast throws ClassCastException unless the holder was created with a ThreeItemsView.
     */
    private val partsView = view as ThreeItemsView

    fun bind(threePartsItem: ThreePartsItem) {
        partsView.firstTitle = threePartsItem.firstPart.title
        partsView.firstImageUrl = threePartsItem.firstPart.imageUrl
        partsView.secondTitle = threePartsItem.secondPart.title
        partsView.secondImageUrl = threePartsItem.secondPart.imageUrl
        partsView.thirdTitle = threePartsItem.thirdPart.title
        partsView.thirdImageUrl = threePartsItem.thirdPart.imageUrl

        // Listeners go on the child views, not the root. They are replaced on every bind, so a
        // recycled holder calls the current item's lambdas.
        partsView.firstItemView.setOnClickListener { threePartsItem.firstPart.pressed() }
        partsView.secondItemView.setOnClickListener { threePartsItem.secondPart.pressed() }
        partsView.thirdItemView.setOnClickListener { threePartsItem.thirdPart.pressed() }
    }
}
