/*
 * Keeps the parent's subscription handling, listener dispatch and cancel unchanged, but fetches
 * the data with getSecondStepBlitz instead of getCartAddressData.
 */
package ru.zentevia.fragment.cart.first.strategy.addresses

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.utils.ext.Response

class PaypalGetAddressesStrategy(
    private val fragment: Fragment
): CartGetAddressesStrategy(fragment) {

    /**
     * Only the request differs; it must return the same response type as the parent's call.
     */
    override fun getObservable(bundle: Bundle): Observable<Response<EntityCartAddressesData>> =
        ZenteviaService.getInstance().getSecondStepBlitz(fragment, bundle)
}
