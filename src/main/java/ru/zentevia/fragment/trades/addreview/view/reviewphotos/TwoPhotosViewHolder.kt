/*
 * Binds TwoPhotosViewData to a TwoPhotoView.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import androidx.recyclerview.widget.RecyclerView

class TwoPhotosViewHolder(private val photosView: TwoPhotoView
): RecyclerView.ViewHolder(photosView) {

    /**
     * Copies the children's pressed lambdas as they are now, so later reassignments reach the view
     * only after another bind.
     */
    fun bind(data: TwoPhotosViewData) {
        photosView.firstImageUrl = data.firstImageUrl
        photosView.secondImageUrl = data.secondImageUrl
        photosView.firstPressed = data.firstViewData.pressed
        photosView.secondPressed = data.secondViewData.pressed
    }
}
