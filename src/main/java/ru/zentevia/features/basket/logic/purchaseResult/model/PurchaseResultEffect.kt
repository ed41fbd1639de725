package ru.zentevia.features.basket.logic.purchaseResult.model

import unnamed.UiEffectMarker

sealed class PurchaseResultEffect : UiEffectMarker {
    /**
     * Holds a string resource id, not the message text.
     */
    data class ShowCustomToast(val messageRes: Int) : PurchaseResultEffect()
    data class OpenLinkInBrowser(val link: String) : PurchaseResultEffect()
}
