/*
 * Events the payment web view sends its view model: plain back, back with an error, or on to the
 * result screen with a bill.
 */
package ru.zentevia.features.basket.logic.purchasePaymentWebView.model

sealed class PurchasePaymentEvent {
    object NavigateBack : PurchasePaymentEvent()
    object NavigateBackWithError : PurchasePaymentEvent()

    data class NavigateToResultScreen(
        val bill: String,
        val timestamp: String?,
    ) : PurchasePaymentEvent()
}
