/*
 * Adds the fragment's current item to the cart. It first sends two analytics events and a push
 * statistic, then calls the add-to-cart use case with a Bundle built from the fragment arguments
 * and the chosen vendor code. On success it updates the cart count through cartHandler, shows a
 * toast and sets whichever buy button is in use to the in-basket label, but only while the
 * fragment is still added. Last, it records the matching dimension as the one in the basket.
 */
package ru.zentevia.presentation.fragment.workpage

import android.os.Bundle
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.push.PushStatisticsParams
import server.ResponseType
import unnamed.showShortToastRes
import ru.zentevia.common.mapper.toEntityNew

suspend fun WorkPageFragment.appendToCart() {
    yandexAnalytics.reportEvent(
        AppmetricaEventType.ADD_TO_CART_ITEM_VIEW.eventName,
        String.format(
            AppmetricaEventType.ADD_TO_CART_ITEM_VIEW.eventParams,
            item?.isSellOnline(),
            item?.itemId
        )
    )
    yandexAnalytics.reportEvent(
        AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventName,
        String.format(
            AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventParams,
            item?.isSellOnline(),
            item?.itemId
        )
    )
    pushStatistics.value.sendStatistic(PushStatisticsParams.ADD_TO_CART_STAT.paramName)
    // The use case runs only after both events and the push statistic are sent, so they fire even
    // when adding fails.
    val result = addToCartUseCase.value.invoke(
        Bundle().also {
            it.putString("called_from", requireArguments().getString("called_from", ""))
            it.putString(
                "recommendations_params",
                requireArguments().getString("recommendations_params", "")
            )
            // 1 when the basket already holds another size of this item
            it.putInt(
                "is_change_size",
                if (item?.dimensionInBasket != null && item?.dimensionInBasket?.id != vendorCodeId) 1 else 0
            )
            // The key is sent only when vendorCodeId is nonzero. At 0 it is left out rather than
            // sent.
            if (vendorCodeId != 0) {
                it.putInt("vendor_code_id", vendorCodeId)
            }
            // item must be non-null here, because this line throws on null while the analytics
            // calls above accept it.
            it.putLong("item_id", item!!.itemId)
        }
    )
    if (result.isSuccess) {
        val entityNew = result.getOrThrow().toEntityNew()
        val responseType = ResponseType.NETWORK
        // Once the fragment is detached the UI updates are skipped, but the dimensionInBasket
        // update below still runs.
        if (isAdded) {
            // The count grows only when no size of this item was in the basket before, so changing
            // size keeps the count the same.
            if (item?.dimensionInBasket == null) {
                cartHandler?.incrementCartCount()
            }
            cartHandler?.updateCartCount(entityNew, responseType)
            showShortToastRes(activityContext, R.string.product_added_to_cart)
            if (!isFixedBuyButtonShown) {
                binding?.buyButton?.let {
                    isInCart = true
                    it.setText(R.string.lm_buy_button_in_basket)
                }
            } else {
                fixedBuyButton?.let {
                    it.setText(R.string.lm_buy_button_in_basket)
                    isInCart = true
                }
            }
        }

        // Remember the size that is now in the basket
        if (item?.dimensions != null && isDimensionSelected) {
            item?.dimensionInBasket = item?.dimensions?.find { it.id == vendorCodeId }
        }
    }
}
