/*
 * Asks the server whether an email exists by posting the caller's Bundle, in its getAsString form,
 * to settings/hasEmail. The answer arrives as an Observable of Response<HasEmailResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.shopcreation.model.HasEmailResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object HasEmailRequest : (Bundle) -> Observable<Response<HasEmailResponse>> {

    override fun invoke(request: Bundle): Observable<Response<HasEmailResponse>> {

        // The anonymous subclass fixes the response type to HasEmailResponse and passes no
        // fragment.
        val listener = object : OnServerApiResponseListener<HasEmailResponse>(null as Fragment?) {}
        val url = getNewMainUrl() + "settings/hasEmail"
        val postString = request.getAsString()
        // The third argument is 0L here, unlike the requests that pass a cache time in this slot.
        return listener.observe(url, postString, 0L, false)
    }
}
