/*
 * Recalculates a cart item through the service's blitz calculate request. It merges the answer
 * onto the item with convertToMasterItem, then reports to both the OnRecalculateListener and the
 * per-call result callback.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.calculate

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.ZenteviaService
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

class BlitzCalculateStrategy(
    private val fragment: Fragment,
    private val listener: OnRecalculateListener
) : CalculateStrategy() {

    private var disposable: Disposable? = null

    override fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings,
        resultCallback: (Boolean) -> Unit
    ) {
        // The gift flag is true only when giftState equals 3, and a null last changed field is
        // sent as an empty string.
        val observable = ZenteviaService.getInstance().getBlitzCalculate(
            fragment,
            cartItem,
            itemPurchaseSettings.payMethodId,
            itemPurchaseSettings.deliveryMethodId,
            itemPurchaseSettings.giftState == 3,
            itemPurchaseSettings.lastChangedField?.id.orEmpty()
        )
        // Disposing before reassigning keeps one live request, so only the newest call can deliver
        // a result, and cancel stops that one.
        disposable?.dispose()
        disposable = observable.subscribe {
            if (it.withSuccess()) {
                val entityCalculateCart = it.response!!.toEntityCalculateCart()
                val item = convertToMasterItem(cartItem, entityCalculateCart)
                listener.onMasterItemRecalculated(
                    item,
                    itemPurchaseSettings,
                    entityCalculateCart
                )
                // On success the listener gets the merged item before the callback reports true.
                // On failure, onError runs before the callback reports false.
                resultCallback(true)
            } else {
                listener.onError()
                resultCallback(false)
            }
        }
    }

    override fun cancel() {
        disposable?.dispose()
    }
}
