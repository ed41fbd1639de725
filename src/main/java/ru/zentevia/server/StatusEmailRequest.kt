/*
 * Fetches the email status by posting the caller's Bundle, in its getAsString form, to
 * settings/getStatusEmail. The result arrives as an Observable of Response<EmailStatusResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.shopcreation.model.EmailStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object StatusEmailRequest : (Bundle) -> Observable<Response<EmailStatusResponse>> {
    override fun invoke(request: Bundle): Observable<Response<EmailStatusResponse>> {

        // The anonymous subclass fixes the response type to EmailStatusResponse and passes no
        // fragment.
        val listener = object : OnServerApiResponseListener<EmailStatusResponse>(null as Fragment?) {}
        val url = getNewMainUrl() + "settings/getStatusEmail"
        val postString = request.getAsString()
        // The third argument is 0L here, unlike the requests that pass a cache time in this slot.
        return listener.observe(url, postString, 0L, false)
    }
}
