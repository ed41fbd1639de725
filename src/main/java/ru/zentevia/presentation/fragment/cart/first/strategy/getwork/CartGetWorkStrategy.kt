/*
 * Fetches, refreshes and deletes items of the general cart through ZenteviaService. The calculated
 * cart data is turned into EntityCartItem lists for GetWorkResponseListener. Each kind of call
 * stores its Disposable in its own field, so cancel disposes all three.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.ZenteviaService
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData

class CartGetWorkStrategy : GetWorkStrategy {

    private var disposableCartCall   : Disposable? = null
    private var disposableRefreshCall: Disposable? = null
    private var disposableRemoveCall : Disposable? = null

    override fun getCart(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableCartCall = ZenteviaService.getInstance().getCartItems(caller = fragment)
            .subscribe {
                // Success requires a non-null EntityCalculateCartData response, whose
                // toEntityCartItem supplies the list passed on.
                if (it.withSuccess()) {
                    listener.onCartReceived(
                        it.response!!,
                        (it.response as EntityCalculateCartData).toEntityCartItem(),
                        type = it.responseType
                    )
                } else listener.onConnectionError()
            }
    }

    override fun refresh(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableRefreshCall = ZenteviaService.getInstance().getCartItems(caller = fragment)
            .subscribe {
                if (it.withSuccess()) {
                    listener.onRefreshCartCompleted(
                        data = it.response!!,
                        items = (it.response as EntityCalculateCartData).toEntityCartItem(),
                        type = it.responseType
                    )
                } else listener.onConnectionError()
            }
    }

    /**
     * The same items string goes unchanged to the delete request and to the bus event.
     */
    override fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String) {
        disposableRemoveCall = ZenteviaService.getInstance()
            .deleteFromCart(caller = fragment, items = items)
            .subscribe {
                if (it.withSuccess()) {
                    // The bus publish is called before the listener is notified of the removal.
                    RxBus.publish("work_removed_cart", items)
                    // entityNew and warningData are read with safe calls, so a null response
                    // reaches the listener as two nulls instead of throwing.
                    listener.onRemoveCompleted(
                        it.response?.entityNew,
                        it.response?.warningData,
                        type = it.responseType
                    )
                } else listener.onRemoveError()
            }
    }

    /**
     * Disposes whichever calls were started; fields that were never assigned are still null and
     * are skipped.
     */
    override fun cancel() {
        disposableCartCall?.dispose()
        disposableRefreshCall?.dispose()
        disposableRemoveCall?.dispose()
    }
}
