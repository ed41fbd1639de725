/*
 * Returns a function that serializes the given Bundle unchanged and requests
 * settings/getPersonalData via observeOmitError, with 0L and false as the trailing arguments;
 * nothing is added to the Bundle, so the caller supplies every parameter.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.settings.model.GetPersonalDataResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

@Suppress("FunctionName")
internal fun getPersonalDataRequest(): (Bundle) -> Observable<Response<GetPersonalDataResponse>> = label@{ extras ->
    return@label object : OnServerApiResponseListener<GetPersonalDataResponse>() {}.observeOmitError(newMainUrl + "settings/getPersonalData", extras.asString, 0L, false)
}
