/*
 * Fetches cart address data by subscribing to the observable from getObservable and reporting
 * success or failure to an OnAddressesReceivedListener. The subscription is stored so cancel can
 * dispose it, and subclasses change only the data source by overriding getObservable.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.addresses

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.ZenteviaService
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.core.utils.ext.Response

open class CartGetAddressesStrategy(
   private val mFragment: Fragment
) : GetAddressesStrategy() {

    private var disposable: Disposable? = null

    override fun getAddresses(
        bundle: Bundle,
        listener: OnAddressesReceivedListener
    ) {
        disposable = getObservable(bundle)
            .subscribe {
                if (it.withSuccess()) {
                    // A successful response must carry a non-null payload, since the !! throws
                    // otherwise.
                    listener.onAddressesReceived(it.response!!)
                } else {
                    listener.onRequestError()
                }
            }
    }

    /**
     * Open hook: by default it requests cart address data for this fragment and bundle.
     */
    protected open fun getObservable(bundle: Bundle)
            : Observable<Response<EntityCartAddressesData>> {
        return ZenteviaService.getInstance().getCartAddressData(mFragment, bundle)
    }

    override fun cancel() {
        disposable?.dispose()
    }
}
