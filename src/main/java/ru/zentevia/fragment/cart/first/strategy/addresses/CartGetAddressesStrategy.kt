/*
 * Requests cart address data through an overridable observable and sends the result to an
 * OnAddressesReceivedListener. The subscription is stored so cancel can dispose it. Subclasses
 * change only the request, by overriding getObservable.
 */
package ru.zentevia.fragment.cart.first.strategy.addresses

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.utils.ext.Response

open class CartGetAddressesStrategy(
    private val mFragment: Fragment
): GetAddressesStrategy() {

    private var disposable: Disposable? = null

    override fun getAddresses(bundle: Bundle, listener: OnAddressesReceivedListener) {
        // Each call replaces the stored subscription without disposing the earlier one, so cancel
        // stops only the most recent request.
        disposable = getObservable(bundle)
            .subscribe { response ->
                if (response.withSuccess()) {
                    // A successful response must carry a body; a null body throws here.
                    listener.onAddressesReceived(response.response!!)
                } else {
                    listener.onRequestError()
                }
            }
    }

    protected open fun getObservable(bundle: Bundle): Observable<Response<EntityCartAddressesData>> =
        ZenteviaService.getInstance().getCartAddressData(mFragment, bundle)

    override fun cancel() {
        disposable?.dispose()
    }
}
