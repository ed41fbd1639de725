/*
 * Holds the item reviews and whether one review covers them all.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

data class ItemReviewRoot(
    val itemReview: List<ItemReview>,
    val unifiedReview: Boolean = false
)
