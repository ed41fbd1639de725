/*
 * One-off effects of the purchase result screen, usable as a UiEffectMarker: a toast given by an
 * Int messageRes, or a link to open in a browser.
 */
package ru.zentevia.features.basket.logic.purchaseResult.model

import ru.zentevia.core.compose_design_system.mvi.models.UiEffect as UiEffectMarker

sealed class PurchaseResultEffect : UiEffectMarker {
    data class ShowCustomToast(val messageRes: Int) : PurchaseResultEffect()
    data class OpenLinkInBrowser(val link: String) : PurchaseResultEffect()
}
