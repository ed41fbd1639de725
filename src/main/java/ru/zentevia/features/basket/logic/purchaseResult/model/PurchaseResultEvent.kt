/*
 * Lists the user actions the purchase result screen can send. The object cases carry no data, item
 * taps and buys carry the item's Long id, and favorite taps also carry an isFavorite flag. The
 * rest cover back, refresh, retry, the two eco block buttons, file download, and jumps to main,
 * basket, purchase or back with an error.
 */
package ru.zentevia.features.basket.logic.purchaseResult.model

sealed class PurchaseResultEvent {
    object OnBack : PurchaseResultEvent()
    object OnRefreshScreen : PurchaseResultEvent()
    data class ClickItem(val id: Long) : PurchaseResultEvent()
    data class ClickItemBuy(val id: Long) : PurchaseResultEvent()
    data class ClickItemFavorite(val id: Long, val isFavorite: Boolean) : PurchaseResultEvent()
    object ClickWantJoinEco : PurchaseResultEvent()
    object ClickWantSeeLandingEco : PurchaseResultEvent()
    object DownloadFile : PurchaseResultEvent()
    object GoOnMain : PurchaseResultEvent()
    object GoInBasket : PurchaseResultEvent()
    object GoInPurchase : PurchaseResultEvent()
    object GoBackWithError : PurchaseResultEvent()
    object OnRetryPurchase : PurchaseResultEvent()
}
