/*
 * Reuses the subscription, result routing and cancel logic of CartGetAddressesStrategy. It swaps
 * only the data source, to the service's getSecondStepBlitz request for the same fragment and
 * bundle.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.addresses

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.core.networking.ZenteviaService
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.core.utils.ext.Response

class PaypalGetAddressesStrategy(
    private val fragment: Fragment
) : CartGetAddressesStrategy(fragment) {

    override fun getObservable(bundle: Bundle): Observable<Response<EntityCartAddressesData>> {
        return ZenteviaService.getInstance().getSecondStepBlitz(fragment, bundle)
    }
}
