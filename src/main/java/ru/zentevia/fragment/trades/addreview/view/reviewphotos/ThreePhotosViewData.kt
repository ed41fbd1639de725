/*
 * Holds three photo URLs and builds one OnePhotoViewData per URL, once at construction, so pressed
 * lambdas set on those children persist. subViewData and urls return fresh lists in first, second,
 * third order.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

class ThreePhotosViewData(
    val firstImageUrl: String,
    val secondImageUrl: String,
    val thirdImageUrl: String,
): ReviewPhotoViewData {

    val firstViewData = OnePhotoViewData(firstImageUrl)
    val secondViewData = OnePhotoViewData(secondImageUrl)
    val thirdViewData = OnePhotoViewData(thirdImageUrl)

    override val subViewData: List<ReviewPhotoViewData> get() {
        return listOf(
            firstViewData,
            secondViewData,
            thirdViewData
        )
    }

    override val urls: List<String> get() {
        return listOf(firstImageUrl, secondImageUrl, thirdImageUrl)
    }

    override var pressed: () -> Unit = {}
    override val type = ReviewPhotosViewHolderType.THREE_PHOTOS
}
