/*
 * Builds a deferred masters-autocomplete request that copies the caller's variables into the
 * receiver Bundle. It returns an Observable of the autocompleter/getVars response, typed as
 * masters data.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.autocomplete.masters.EntityAutoCompleteMastersData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

typealias AutocompleteMastersRequest =
        Bundle.() -> Observable<Response<EntityAutoCompleteMastersData>>

/**
 * Unlike the keyword variant, this factory attaches no callbacks, so the caller must subscribe to
 * the returned Observable; the listener is a new anonymous subclass with a null fragment.
 */
fun autocompleteMastersRequest(
    vars: Bundle
): AutocompleteMastersRequest = {
    putAll(vars)
    val fragment: Fragment? = null
    object : OnServerApiResponseListener<EntityAutoCompleteMastersData>(fragment) {}.observe("${newMainUrl}autocompleter/getVars",
        asString, 0L, false)
}
