/*
 * Row data: its URLs, its tappable sub-items, and its view type.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

interface ReviewPhotoViewData {

    var pressed: () -> Unit

    val urls: List<String>

    val subViewData: List<ReviewPhotoViewData>

    val type: ReviewPhotosViewHolderType
}
