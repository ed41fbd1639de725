/*
 * Parses typed count text, hands the digits to the input handler, and applies the count only when
 * some digits remain.
 */
package ru.zentevia.features.basket.logic.firstStep

import unnamed.BasketInputHandler
import unnamed.BasketStateUpdater

internal suspend fun FistStepBasketViewModel.updateItemCount(
    inputCountText: String,
    workId: Long,
    userId: Long,
) {
    var value = inputCountText.replace(".", "")
    var digits = ""
    // Keeps digit characters only, so "1.2a3" yields "123"; text with no digits leaves an empty
    // string and skips the rest.
    for (digit in value) {
        if (digit.isDigit()) {
            digits += digit
        }
    }
    dispatch(BasketInputHandler(userId, digits, this))
    if (digits.isNotEmpty()) {
        dispatch(
            BasketStateUpdater(
                workId = workId,
                userId = userId,
                shouldApplyAction = true,
            ),
        )

        applyItemCount(
            workId = workId,
            count = digits.toIntOrNull() ?: 1,
            userId = userId,
        )
    }
}
