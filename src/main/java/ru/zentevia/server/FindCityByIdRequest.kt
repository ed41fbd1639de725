/*
 * Builds the request that looks up a city by its id for autocompletion. The id goes into the
 * caller's Bundle, then any extra Bundle is merged in, and the result is serialised and observed
 * as city autocomplete data.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

@Suppress("SpellCheckingInspection")
internal class FindCityByIdRequest(
    private val cityId: String,
    private val someData: Bundle?,
    private val fragment: Fragment?,
) : (Bundle) -> Observable<Response<EntityAutoCompleteCityData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityAutoCompleteCityData>> {
        // The id is sent under the same key that FindCityByNameRequest uses for a city name.
        bundle.put("city", cityId)
        // The merge runs after the put, so an extra Bundle that also holds "city" overrides the
        // id; a null extra Bundle adds nothing.
        someData?.let(bundle::putAll)
        val url = newMainUrl + "Autocompleter/autoCompleteCity"
        val args = bundle.asString
        return object : OnServerApiResponseListener<EntityAutoCompleteCityData>(fragment) {}
            .observe(
                url,
                args,
                0L,
                false
            )
    }

}
