/*
 * Binds the add-photo tile in a RecyclerView by pointing its click callback at the item's action,
 * replacing whatever an earlier binding set.
 */
package ru.zentevia.fragment.trades.addreview.view

import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract

class ReviewAddPhotoViewHolder (
    private val addPhoto: ReviewAddPhoto
): RecyclerView.ViewHolder(addPhoto) {

    fun bind(item: AddReviewContract.View.ReviewAddPhotoItem) {
        addPhoto.itemPressed = item.action
    }
}
