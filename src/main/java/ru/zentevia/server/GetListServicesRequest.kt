/*
 * Builds a deferred request: the returned function takes a Bundle, serializes it with asString and
 * passes it to observe on an anonymous listener subclass for the payment/getListServices endpoint
 * under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.types.EntityClubCardTypesData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

@Suppress("FunctionName")
internal fun getListServicesRequest(): (Bundle) -> Observable<Response<EntityClubCardTypesData>> = label@{ bundle ->
    return@label object : OnServerApiResponseListener<EntityClubCardTypesData>() {}.observe(newMainUrl + "payment/getListServices", bundle.asString, 0L, false)
}
