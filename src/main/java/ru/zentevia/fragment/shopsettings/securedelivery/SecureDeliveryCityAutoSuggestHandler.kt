/*
 * Asks the server for cities matching the typed text and passes them to a listener. An empty
 * result is replaced by one stub entry that carries a message, with notFound set to true. The
 * request's Disposable is kept so that cancel can stop it.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

import android.content.Context
import android.os.Bundle

import ru.zentevia.R
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

import io.reactivex.disposables.Disposable

class SecureDeliveryCityAutoSuggestHandler(private val context: Context?,
                                           private val listener: SecureDeliveryCityAutoSuggestHandlerListener) {

    /**
     * Holds only the latest request, since each new call overwrites it, and this is the request
     * that cancel disposes.
     */
    private var mFindCitiesByInputCall: Disposable? = null

    fun findCitiesByInput(input: String?, citiesRequest: String, deliveryId: Int = -1) {
        val params = Bundle().apply {
            putString("text", input)
            // -1 is the default and means no delivery, so the "delivery_id" key is left out of the
            // request then.
            if (deliveryId != -1) {
                putInt("delivery_id", deliveryId)
            }
        }
        mFindCitiesByInputCall = lmService.findDeliveryCities(params, citiesRequest).consume({ result, _ ->
            val citiesList = result.data.cities ?: emptyList()
            val citiesEmpty = citiesList.isEmpty()
            if (citiesEmpty) {
                // The message comes from the server first, then from the city_not_found string,
                // and is empty if the context is null.
                val message = result.data.message ?: context?.getString(R.string.city_not_found) ?: ""
                val stubCity = createStubCity(message)
                listener.onResponse(input, listOf(stubCity), true)
            } else {
                listener.onResponse(input, citiesList, false)
            }
        }) {

        }
    }

    private fun createStubCity(message: String): EntitySecureDeliveryAutoCompleteCity {
        return EntitySecureDeliveryAutoCompleteCity().apply {
            this.asString = message
            // The stub carries the message as its display text and "0" as locData, giving the
            // listener exactly one row to show.
            this.locData = "0"
        }
    }

    fun cancel() {
        mFindCitiesByInputCall?.dispose()
    }

    interface SecureDeliveryCityAutoSuggestHandlerListener {
        fun onResponse(input: String?, autoCompleteCities: List<EntitySecureDeliveryAutoCompleteCity>,
                       notFound: Boolean)
    }
}
