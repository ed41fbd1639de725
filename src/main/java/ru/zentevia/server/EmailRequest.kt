/*
 * Sends a new email address to profile/setEmail/ by adding it to the caller's Bundle, turning the
 * Bundle into a query string and returning the listener's observe stream, which emits a
 * BooleanDataResponse.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class EmailRequest(private val email: String) : (Bundle) -> Observable<Response<BooleanDataResponse>> {

    override fun invoke(args: Bundle): Observable<Response<BooleanDataResponse>> {

        // The value is added unchanged; any other keys already in args are sent too.
        args.put("email", email)

        val listener = object : OnServerApiResponseListener<BooleanDataResponse>() {}
        val url = getNewMainUrl() + "profile/setEmail/"
        val query = args.getAsString()

        return listener.observe(url, query, 0L, false)
    }
}
