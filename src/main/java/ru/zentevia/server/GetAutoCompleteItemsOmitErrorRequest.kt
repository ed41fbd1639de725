/*
 * Builds and starts the autocomplete variants request, reporting through callbacks. The Bundle
 * stored at construction is merged into the given one, and the reply is observed with
 * observeOmitError, then consumed with onSuccess and onError, returning the Disposable that the
 * caller holds.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.autocomplete.works.EntityAutoCompleteItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.asString
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError
import server.ResponseType
import server.ServerApiException

internal class GetAutoCompleteItemsOmitErrorRequest(
    private val bundle: Bundle,
    private val onSuccess: (EntityAutoCompleteItemsData, ResponseType?) -> Unit,
    private val onError: (ServerApiException?, String?) -> Unit,
) : (Bundle) -> Disposable {

    override fun invoke(bundle: Bundle): Disposable {
        // Stored values win over the caller's on shared keys, and the merge changes the caller's
        // Bundle.
        bundle.putAll(this.bundle)
        val url = newMainUrl + "autocompleter/getVars"
        val args = bundle.asString
        return object : OnServerApiResponseListener<EntityAutoCompleteItemsData>() {}
            .observeOmitError(
                url,
                args,
                0L,
                false,
            )
            .consume(
                onSuccess,
                onError
            )
    }
}
