/*
 * Holds the display state of one basket item, with its prices, badge and delivery date as
 * ready-made strings.
 */
package ru.zentevia.features.basket.logic.firstStep.models

/**
 * Only itemName has no default, so every caller must pass it; maxCountToBuy defaults to 100.
 */
data class BasketItemModelUI(
    val isChecked: Boolean = false,
    val isFavorite: Boolean = false,
    val imageUrl: String = "",
    val itemPrice: String = "",
    val nameStore: String = "",
    val maxCountToBuy: Int = 100,

    // описание
    val itemName: String,
    val badgeDiscountItem: String? = null,
    val oldPrice: String? = null,
    val itemSize: String? = null,
    val itemDateDelivery: String? = null,
    val isDeleted: Boolean = false
)
