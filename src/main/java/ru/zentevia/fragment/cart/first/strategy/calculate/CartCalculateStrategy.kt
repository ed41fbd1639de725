/*
 * Recalculates cart items through getLmService().getCartCalculate, including the works whose
 * quantity changed. Each result is merged into its item with convertToMasterItem, updates the main
 * activity's counters and is passed to the listener. Requests are keyed by masterID, so
 * calculations for different masters run side by side.
 */
package ru.zentevia.fragment.cart.first.strategy.calculate

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartWork
import ru.zentevia.server.getLmService

class CartCalculateStrategy(
    private val fragment: Fragment,
    private val listener: OnRecalculateListener
): CalculateStrategy() {

    // One request per master: a new calculation replaces only that master's earlier one.
    private val disposables = HashMap<Long, Disposable>()

    override fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // Disposes any earlier request for this master before replacing its entry. For example,
        // two quick changes on master 7 leave only the second request alive, while a request for
        // master 8 is untouched.
        disposables.remove(cartItem.masterID)?.dispose()
        disposables[cartItem.masterID] = getLmService().getCartCalculate(
            fragment, cartItem,
            quantityChangedItems, itemPurchaseSettings.payMethodId,
            itemPurchaseSettings.deliveryMethodId, itemPurchaseSettings.lastChangedField?.id ?: ""
        ).subscribe { response ->
            if (response.withSuccess()) {
                val cartMasterData =
                    convertToMasterItem(cartItem, response.response!!.toEntityCalculateCart())
                (fragment.activity as MainActivity).tryUpdateCounters(
                    response.response!!.entityNew,
                    response.response!!.warningData, response.responseType
                )
                listener.onMasterItemRecalculated(cartMasterData, itemPurchaseSettings)
            } else {
                listener.onError()
            }
        }
    }

    /**
     * Disposes every calculation still in flight.
     */
    override fun cancel() {
        disposables.values.forEach { it.dispose() }
        disposables.clear()
    }
}
