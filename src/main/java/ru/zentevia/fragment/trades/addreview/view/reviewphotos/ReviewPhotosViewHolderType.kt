/*
 * The ids the collage adapter returns as RecyclerView view types.
 */
package ru.zentevia.fragment.trades.addreview.view.reviewphotos

enum class ReviewPhotosViewHolderType(val id: Int) {
    ONE_PHOTO(1),
    TWO_PHOTOS(2),
    THREE_PHOTOS(3)
}
