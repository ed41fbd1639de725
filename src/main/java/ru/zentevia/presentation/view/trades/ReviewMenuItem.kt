/*
 * Pairs each review menu entry with a fixed integer id, 1 or 2.
 */
package ru.zentevia.presentation.view.trades

enum class ReviewMenuItem(val id: Int) {
    UNACCEPTABLE_CONTENT(1),
    HIDE_RECORD(2),
}
