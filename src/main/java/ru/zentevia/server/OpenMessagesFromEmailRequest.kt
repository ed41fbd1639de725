/*
 * Reports that a message was opened from an email to statistics/openMail. invoke adds the message
 * id and lsbuId to the caller's Bundle, turns it into a query string and, unlike the settings
 * requests, returns the stream from observeOmitError rather than observe.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

internal class OpenMessagesFromEmailRequest(private val messageId: Long, private val lsbuId: Long, private val fragment: Fragment?) : (Bundle) -> Observable<Response<RequestStatusResponse>> {

    override fun invoke(args: Bundle): Observable<Response<RequestStatusResponse>> {

        // Both values are Long and are sent under the short keys mid and lsbuId.
        args.put("mid", messageId)
        args.put("lsbuId", lsbuId)

        val url = getNewMainUrl() + "statistics/openMail"
        val query = args.getAsString()
        // The listener receives the optional fragment.
        val listener = object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}
        return listener.observeOmitError(url, query, 0L, false)
    }
}
