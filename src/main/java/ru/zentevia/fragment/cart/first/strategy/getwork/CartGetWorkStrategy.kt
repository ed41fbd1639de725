/*
 * Loads, refreshes and edits the full cart through the ZenteviaService singleton and forwards the
 * outcomes to a GetWorkResponseListener. getCart and refresh issue the same getCartItems request,
 * convert the response with toEntityCartItem and differ only in the callback they use. A failed
 * load reports onConnectionError, while a failed deletion reports onRemoveError. Each request
 * keeps its own Disposable so that cancel can dispose all three.
 */
package ru.zentevia.fragment.cart.first.strategy.getwork

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.server.ZenteviaService

class CartGetWorkStrategy : GetWorkStrategy {
    private var disposableCartCall: Disposable? = null
    private var disposableRefreshCall: Disposable? = null
    private var disposableRemoveCall: Disposable? = null

    override fun getCart(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableCartCall = ZenteviaService.getInstance().getCartItems(fragment)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onCartReceived(response.response!!, response.response!!.toEntityCartItem(), response.responseType)
                    } else listener.onConnectionError()
                }
    }

    override fun refresh(fragment: Fragment, listener: GetWorkResponseListener) {
        disposableRefreshCall = ZenteviaService.getInstance().getCartItems(fragment)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onRefreshCartCompleted(response.response!!, response.response!!.toEntityCartItem(), response.responseType)
                    } else listener.onConnectionError()
                }
    }

    /**
     * items is passed to deleteFromCart unchanged. On success, the new entity and warning data are
     * read with safe calls, so either one can reach the listener as null.
     */
    override fun removeItems(fragment: Fragment, listener: GetWorkResponseListener, items: String) {
        disposableRemoveCall = ZenteviaService.getInstance().deleteFromCart(fragment, items)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onRemoveCompleted(response.response?.entityNew, response.response?.warningData, response.responseType)
                    } else listener.onRemoveError()
                }
    }


    override fun cancel() {
        disposableCartCall?.dispose()
        disposableRefreshCall?.dispose()
        disposableRemoveCall?.dispose()
    }
}
