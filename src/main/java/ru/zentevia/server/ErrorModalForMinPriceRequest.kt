/*
 * Sends type, min_price and need_another_price to the cart/getErrorModalForMinPrice path under
 * newMainUrl and returns the reply as an Observable of EntityErrorModalFroMinPriceData. The class
 * is itself a function from Bundle to Observable, so a caller passes in any extra parameters and
 * gets the stream back.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.cart.firststep.EntityErrorModalFroMinPriceData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class ErrorModalForMinPriceRequest(
    private val type: Int, private val minPrice: String, private val needAnotherPrice: String
) : (Bundle) -> Observable<Response<EntityErrorModalFroMinPriceData>> {

    override fun invoke(params: Bundle): Observable<Response<EntityErrorModalFroMinPriceData>> {
        // The three values come from the constructor, so every invoke on one instance writes the
        // same ones into params.
        params.put("type", type)
        params.put("min_price", minPrice)
        params.put("need_another_price", needAnotherPrice)
        return object : OnServerApiResponseListener<EntityErrorModalFroMinPriceData>() {}.observe(newMainUrl + "cart/getErrorModalForMinPrice", params.asString
        )
    }
}
