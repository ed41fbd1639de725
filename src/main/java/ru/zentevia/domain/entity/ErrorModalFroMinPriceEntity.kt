/*
 * Immutable value with the text for a modal and labels for its cancel and shop buttons.
 */
package ru.zentevia.domain.entity

data class ErrorModalFroMinPriceEntity(
    val modalText: String,
    val buttonCancelLabel: String,
    val buttonToShopLabel: String
)
