/*
 * Holds a modal's message text and two button label strings.
 */
package ru.zentevia.domain.entity.cart

data class ErrorModalFroMinPriceEntity(
    val modalText: String,
    val buttonCancelLabel: String,
    val buttonToShopLabel: String
)
