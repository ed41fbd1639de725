/*
 * On each bind, copies the URL and tap handler from the data onto the reused view.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

import androidx.recyclerview.widget.RecyclerView

class OnePhotoViewHolder(private val photosView: OnePhotoView) : RecyclerView.ViewHolder(photosView) {
    fun bind(data: OnePhotoViewData) = with(photosView) {
        imageUrl = data.imageUrl
        photoPressed = data.pressed
    }
}
