/*
 * Parcelable review draft holding a rating that defaults to 5, comment text and photo strings.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewPurchase(
    val rating: Int = 5,
    val comment: String = "",
    val photos: List<String> = emptyList()
) : Parcelable
