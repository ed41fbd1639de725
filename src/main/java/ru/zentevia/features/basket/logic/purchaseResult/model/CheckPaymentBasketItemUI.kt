/*
 * Holds one basket line for the purchase result screen, with prices kept as strings and several
 * fields that may be null.
 */
package ru.zentevia.features.basket.logic.purchaseResult.model

data class CheckPaymentBasketItemUI(
    val objectId: Long,
    val objectName: String,
    val num: Int,
    val price: String,
    val image: String,
    val ptFormatted: String?,
    val vendorCodeData: String?,
    val status: String,
    val priceOld: String?,
)
