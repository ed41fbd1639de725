package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotoItem

// Written from its callers (no source in the tree): AddReviewPurchaseItemsView, ItemPurchaseCardAdapter,
// ReviewItemsUpdater and ReviewItemsClickListener. One purchased item's card in the review pager: the item's
// title and picture, the rating given (0 until rated) and the photos attached.
class ReviewItems {
    @JvmField var title: String = ""
    @JvmField var smallImgUrl: String = ""
    @JvmField var rating: Float = 0f
    @JvmField val photos: ArrayList<ReviewPhotoItem> = ArrayList()
}
