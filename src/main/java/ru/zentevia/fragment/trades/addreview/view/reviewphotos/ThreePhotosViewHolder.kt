/*
 * Binds ThreePhotosViewData to a ThreePhotoView.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import androidx.recyclerview.widget.RecyclerView

class ThreePhotosViewHolder(
    private val photosView: ThreePhotoView
): RecyclerView.ViewHolder(photosView) {

    /**
     * The children's pressed lambdas are copied at bind time, so a later reassignment on the data
     * reaches the view only after the holder is bound again.
     */
    fun bind(data: ThreePhotosViewData) {
        photosView.firstImageUrl = data.firstImageUrl
        photosView.secondImageUrl = data.secondImageUrl
        photosView.thirdImageUrl = data.thirdImageUrl

        photosView.firstPressed = data.firstViewData.pressed
        photosView.secondPressed = data.secondViewData.pressed
        photosView.thirdPressed = data.thirdViewData.pressed
    }
}
