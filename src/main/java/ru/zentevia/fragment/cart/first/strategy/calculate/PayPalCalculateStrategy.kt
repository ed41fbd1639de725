/*
 * Recalculates one cart item for the chosen pay method through the blitz calculate request. It
 * reports either the converted master item or an error to the listener.
 */
package ru.zentevia.fragment.cart.first.strategy.calculate

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartWork

class PayPalCalculateStrategy(
    private val fragment: Fragment,
    private val listener: OnRecalculateListener
) : CalculateStrategy() {

    /**
     * Holds the current request so that cancel() can stop its callback from reaching the listener.
     */
    private var disposable: Disposable? = null

    override fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // Each call disposes the previous request first, so cancel() disposes the only one in
        // flight.
        disposable?.dispose()
        disposable = ZenteviaService.getInstance().getBlitzCalculate(
            fragment,
            cartItem,
            itemPurchaseSettings.payMethodId
        ).subscribe {
            // On success the response is expected to be present. The result is built from the cart
            // item plus the server calculation and passed on with the same purchase settings.
            if (it.withSuccess()) {
                listener.onMasterItemRecalculated(
                    convertToMasterItem(cartItem, it.response!!.entityCalculateCart),
                    itemPurchaseSettings
                )
            } else {
                listener.onError()
            }
        }
    }

    override fun cancel() {
        disposable?.dispose()
    }
}
