/*
 * Binds image-banner item data onto an ImageBannerView: URL, click callback and ratio. Any other
 * item type goes to throwCastError.
 */
package ru.zentevia.fragment.newmain.view

import ru.zentevia.fragment.newmain.MainScreenContract

internal class ImageBannerViewHolder(private val imageBanner: ImageBannerView) :
    MainScreenViewHolder(imageBanner) {

    override fun bind(viewData: MainScreenContract.View.ViewData) {
        if (viewData is MainScreenContract.View.ImageBannerData) {
            imageBanner.imageUrl = viewData.imageUrl
            imageBanner.pressed = viewData.pressed
            // If either side is zero, setRatio falls back to 360:130 itself.
            imageBanner.setRatio(viewData.width, viewData.height)
        } else {
            throwCastError(
                viewData::class.java,
                MainScreenContract.View.ImageBannerData::class.java
            )
        }
    }
}
