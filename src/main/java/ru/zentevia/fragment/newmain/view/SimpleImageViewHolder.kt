/*
 * Copies every field of SimpleImageViewData into the wrapped SimpleImageView; other ViewData types
 * go to throwCastError.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract.View.SimpleImageViewData
import ru.zentevia.fragment.newmain.MainScreenContract.View.ViewData

internal class SimpleImageViewHolder(private val simpleImageView: SimpleImageView) : MainScreenViewHolder(simpleImageView) {
    override fun bind(viewData: ViewData) {
        if (viewData is SimpleImageViewData) {
            simpleImageView.moreButtonText = viewData.moreButtonLabel
            simpleImageView.titleText = viewData.title
            simpleImageView.imageHeight = viewData.imageHeight
            simpleImageView.imageWidth = viewData.imageWidth
            // imageUrl is set after the size fields and triggers a new image load on every bind,
            // including when a recycled row gets the same URL.
            simpleImageView.imageUrl = viewData.imageUrl
            simpleImageView.onPressed = viewData.pressed
            simpleImageView.showIsNewLabel = viewData.isNew
        } else throwCastError(viewData::class.java, SimpleImageViewData::class.java)
    }
}
