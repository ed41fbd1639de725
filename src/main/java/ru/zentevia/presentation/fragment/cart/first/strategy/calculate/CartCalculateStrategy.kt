/*
 * Recalculates a cart item through lmService.getCartCalculate, sending the changed-quantity works
 * and selected bonuses along with the payment, delivery and gift settings. On success it merges
 * the response into the item with convertToMasterItem and refreshes the counters on the hosting
 * MainActivity. It then notifies the listener and the result callback, while on failure the
 * callback gets false before onError runs. Calls may overlap, and each answer is delivered in
 * turn.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.calculate

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import ru.zentevia.MainActivity
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

class CartCalculateStrategy(
    private val fragment: Fragment,
    private val listener: OnRecalculateListener
) :
    CalculateStrategy() {

    private val disposables = CompositeDisposable()

    override fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings,
        resultCallback: (Boolean) -> Unit
    ) {
        // A giftState of 3 sets the gift flag, and a missing last changed field is sent as an
        // empty string.
        val observable = lmService.getCartCalculate(
            fragment,
            cartItem,
            quantityChangedItems,
            itemPurchaseSettings.payMethodId,
            itemPurchaseSettings.deliveryMethodId,
            itemPurchaseSettings.giftState == 3,
            itemPurchaseSettings.lastChangedField?.id.orEmpty(),
            itemPurchaseSettings.selectedBonuses
        )
        // Every subscription is held, so cancel() disposes all that are still in flight.
        disposables.add(observable.subscribe {
            if (it.withSuccess()) {
                val entityCalculateCart = it.response!!.toEntityCalculateCart()
                // The item is merged before the activity cast below, which throws if the
                // fragment's activity is null or not a MainActivity.
                val item = convertToMasterItem(cartItem, entityCalculateCart)
                (fragment.activity as MainActivity).tryUpdateCounters(
                    it.response!!.entityNew,
                    it.response!!.warningData,
                    it.responseType
                )
                listener.onMasterItemRecalculated(
                    item,
                    itemPurchaseSettings,
                    entityCalculateCart
                )
                resultCallback(true)
            } else {
                resultCallback(false)
                listener.onError()
            }
        })
    }

    override fun cancel() {
        // clear disposes every held subscription but leaves the container usable, so later
        // calculate calls still subscribe normally.
        disposables.clear()
    }
}
