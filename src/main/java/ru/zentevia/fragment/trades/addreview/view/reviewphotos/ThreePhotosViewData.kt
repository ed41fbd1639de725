package ru.zentevia.fragment.trades.addreview.view.reviewphotos

class ThreePhotosViewData(
    val firstImageUrl: String,
    val secondImageUrl: String,
    val thirdImageUrl: String,
): ReviewPhotoViewData {

    val firstViewData = OnePhotoViewData(firstImageUrl)
    val secondViewData = OnePhotoViewData(secondImageUrl)
    val thirdViewData = OnePhotoViewData(thirdImageUrl)

    /**
     * The order is first, second, third, the same as getUrls, so one index picks the same photo in
     * both lists.
     */
    override fun getSubViewData(): List<ReviewPhotoViewData> {
        return listOf(
            firstViewData,
            secondViewData,
            thirdViewData
        )
    }

    override fun getUrls(): List<String> {
        return listOf(firstImageUrl, secondImageUrl, thirdImageUrl)
    }

    override var pressed: () -> Unit = {}
    override val type = ReviewPhotosViewHolderType.THREE_PHOTOS
}
