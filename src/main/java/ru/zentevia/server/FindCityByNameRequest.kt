/*
 * Builds the request that autocompletes cities from a typed name. It differs from
 * FindCityByIdRequest in using mainUrl rather than newMainUrl and a different endpoint path.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.autocomplete.cities.EntityAutoCompleteCityData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

@Suppress("SpellCheckingInspection")
internal class FindCityByNameRequest(
    private val cityName: String,
    private val someData: Bundle?,
    private val fragment: Fragment?,
) : (Bundle) -> Observable<Response<EntityAutoCompleteCityData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityAutoCompleteCityData>> {
        bundle.put("city", cityName)
        // Extra parameters are merged after the name is set, so a "city" key in them replaces
        // cityName.
        someData?.let(bundle::putAll)
        val url = mainUrl + "get/cityautocomplete"
        val args = bundle.asString
        // Observed through a listener bound to the fragment, the reply parses as city autocomplete
        // data.
        return object : OnServerApiResponseListener<EntityAutoCompleteCityData>(fragment) {}
            .observe(
                url,
                args,
                0L,
                false
            )
    }
}
