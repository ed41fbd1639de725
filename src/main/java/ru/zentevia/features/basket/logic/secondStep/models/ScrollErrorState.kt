package ru.zentevia.features.basket.logic.secondStep.models

/**
 * Written from its callers: which block of the second basket step the screen scrolls to after a
 * failed check. NONE means no scroll.
 */
enum class ScrollErrorState {
    DELIVERY_BLOCK,
    RECIPIENT_BLOCK,
    COMMENT,
    NONE
}
