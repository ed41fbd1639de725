/*
 * Declares an empty final class with no fields or methods.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems;

public final class ItemReview {
}
