/*
 * Builds the same autocomplete variants request as GetAutoCompleteItemsOmitErrorRequest. It uses
 * plain observe and returns the Observable to the caller instead of consuming it.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.autocomplete.works.EntityAutoCompleteItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal class GetAutoCompleteItemsRequest(
    private val bundle: Bundle,
) : (Bundle) -> Observable<Response<EntityAutoCompleteItemsData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityAutoCompleteItemsData>> {
        // Entries from the stored Bundle overwrite same-named keys in the argument Bundle before
        // it is serialised.
        bundle.putAll(this.bundle)
        val url = newMainUrl + "autocompleter/getVars"
        val args = bundle.asString
        return object : OnServerApiResponseListener<EntityAutoCompleteItemsData>() {}
            .observe(
                url,
                args,
                0L,
                false
            )
    }
}
