/*
 * Holds a single photo URL and lists itself as its only sub-item, so the collage view sets its tap
 * handler directly.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

class OnePhotoViewData(val imageUrl: String) : ReviewPhotoViewData {

    override var pressed: () -> Unit = {}

    override val urls: List<String>
        get() = listOf(imageUrl)

    override val subViewData: List<ReviewPhotoViewData>
        get() = listOf(this)

    override val type: ReviewPhotosViewHolderType = ReviewPhotosViewHolderType.ONE_PHOTO
}
