/*
 * Recalculates one cart item through getBlitzCalculate, sending the chosen pay and delivery
 * methods and the last changed field. The server result is merged into the item with
 * convertToMasterItem and passed to the listener given at construction. At most one request is
 * held at a time.
 */
package ru.zentevia.fragment.cart.first.strategy.calculate

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartWork

class BlitzCalculateStrategy(
    private val fragment: Fragment,
    private val listener: OnRecalculateListener
): CalculateStrategy() {

    private var disposable: Disposable? = null

    override fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // Disposes the previous request first, so an older response is not delivered after a newer
        // calculation starts.
        disposable?.dispose()
        disposable = ZenteviaService.getInstance().getBlitzCalculate(
            fragment,
            cartItem,
            itemPurchaseSettings.payMethodId,
            itemPurchaseSettings.deliveryMethodId,
            itemPurchaseSettings.lastChangedField?.id ?: ""
        ).subscribe { response ->
            if (response.withSuccess()) {
                // convertToMasterItem changes the passed cartItem in place and returns that same
                // instance.
                val cartMasterData =
                    convertToMasterItem(cartItem, response.response!!.toEntityCalculateCart())
                listener.onMasterItemRecalculated(cartMasterData, itemPurchaseSettings)
            } else {
                listener.onError()
            }
        }
    }

    override fun cancel() {
        disposable?.dispose()
    }
}
