/*
 * Requests a location list for one level. invoke always sets location_level and adds location_id
 * only for an id other than "0". It then sends the serialized Bundle through observe to
 * autocompleter/getLocationList/.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.profile.model.LocationResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiChooseLocationLambda(private val type: Int, private val id: String) : (Bundle) -> Observable<Response<LocationResponse>> {
    override fun invoke(params: Bundle): Observable<Response<LocationResponse>> {
        return params.apply {
            put("location_level", type)
            // An id of "0" is treated as absent, so it sends only location_level, while an id of
            // "12" sends both location_level and location_id "12".
            if (id != "0") {
                put("location_id", id)
            }
        }.run {
            object : OnServerApiResponseListener<LocationResponse>() {}.observe(newMainUrl + "autocompleter/getLocationList/",
                this.asString,
                300000L,
                false)
        }
    }
}
