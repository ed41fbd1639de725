/*
 * Looks up cities for an autocomplete through ZenteviaService and passes successful results to
 * Listener. findCity holds one subscription in a field, so a new query replaces the old one.
 * cancel disposes the held subscriptions, so no further results reach the listener.
 */
package ru.zentevia.fragment.cart.first.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.utils.ext.put

class RequestController(
        private val fragment: Fragment,
        private val listener: Listener
) {
    private var findCity: Disposable? = null
    private var updateCartDeliveryCall: Disposable? = null

    /**
     * deliveryMethodId is sent as delivery_id and is 0 when the caller omits it. Responses without
     * success are dropped without any callback.
     */
    fun findCity(cityString: String, deliveryMethodId: Int = 0) {
        val bundle = Bundle()
        bundle.put("delivery_id", deliveryMethodId)

        // Each call disposes the previous lookup, so cancel() disposes the only one in flight.
        findCity?.dispose()
        findCity = ZenteviaService.instance.findCityById(fragment, cityString, bundle)
                .subscribe { response ->
                    if (response.withSuccess()) {
                        listener.onCitiesReceived(
                                (response.response!! as EntityAutoCompleteCityData)
                                        .entityAutoCompleteCities!!.autoCompleteCities)
                    }
                }
    }

    fun cancel() {
        findCity?.dispose()
        updateCartDeliveryCall?.dispose()
    }

    interface Listener {
        fun onCitiesReceived(cities: List<EntityAutoCompleteCity>)
    }
}
