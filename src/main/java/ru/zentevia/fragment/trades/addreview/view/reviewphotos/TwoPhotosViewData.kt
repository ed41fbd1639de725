package ru.zentevia.fragment.trades.addreview.view.reviewphotos

class TwoPhotosViewData(
    val firstImageUrl: String,
    val secondImageUrl: String
): ReviewPhotoViewData {

    val firstViewData = OnePhotoViewData(firstImageUrl)
    val secondViewData = OnePhotoViewData(secondImageUrl)

    /**
     * The order is first, then second, the same as getUrls, so one index picks the same photo.
     */
    override fun getSubViewData(): List<ReviewPhotoViewData> {
        return listOf(firstViewData, secondViewData)
    }

    override var pressed: () -> Unit = {}
    override val type = ReviewPhotosViewHolderType.TWO_PHOTOS

    override fun getUrls(): List<String> {
        return listOf(firstImageUrl, secondImageUrl)
    }
}
