/*
 * Holds two photo URLs and one OnePhotoViewData per URL, built once so pressed lambdas set on them
 * persist. subViewData and urls keep first-then-second order.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

class TwoPhotosViewData(
    val firstImageUrl: String,
    val secondImageUrl: String
): ReviewPhotoViewData {

    val firstViewData = OnePhotoViewData(firstImageUrl)
    val secondViewData = OnePhotoViewData(secondImageUrl)

    override val subViewData: List<ReviewPhotoViewData> get() {
        return listOf(firstViewData, secondViewData)
    }

    override var pressed: () -> Unit = {}
    override val type = ReviewPhotosViewHolderType.TWO_PHOTOS

    override val urls: List<String> get() {
        return listOf(firstImageUrl, secondImageUrl)
    }
}
