/*
 * Runs city autocomplete lookups through ZenteviaService for a fragment and passes successful
 * results to a Listener. Each lookup's Disposable is kept in a field, so a new search or cancel()
 * can stop the one in flight.
 */
package ru.zentevia.presentation.fragment.cart.first.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.ZenteviaService
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity
import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.put

class RequestController(
    private val fragment: Fragment,
    private val listener: Listener
) {

    /**
     * Receives the autocomplete cities, and is called only for responses that report success;
     * other responses produce no callback.
     */
    interface Listener {
        fun onCitiesReceived(cities: List<EntityAutoCompleteCity>)
    }

    private var findCity: Disposable? = null
    private var updateCartDeliveryCall: Disposable? = null


    /**
     * delivery_id is always sent, and it is 0 when no delivery method is given. Each call
     * disposes the previous findCity request first, so cancel() disposes the only one in flight.
     */
    fun findCity(cityString: String, deliveryMethodId: Int = 0) {
        val params = Bundle().apply {
            put("delivery_id", deliveryMethodId)
        }
        findCity?.dispose()
        findCity = ZenteviaService.getInstance().findCityById(
            fragment,
            cityString,
            params
        ).subscribe { r: Response<EntityAutoCompleteCityData>? ->
            if (r!!.withSuccess()) {
                // The !! operators assume that a successful response carries both data and a
                // cities wrapper; if either is null, a NullPointerException is thrown inside the
                // subscriber.
                val data = r.response!!
                listener.onCitiesReceived(data.entityAutoCompleteCities!!.autoCompleteCities)
            }
        }
    }

    /**
     * Disposes both held subscriptions, so the pending search sends no further callback, and a
     * later findCity call can still start a new search.
     */
    fun cancel() {
        findCity?.dispose()
        updateCartDeliveryCall?.dispose()
    }
}
