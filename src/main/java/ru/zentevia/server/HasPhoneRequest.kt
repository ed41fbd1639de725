/*
 * Asks the server whether a phone exists by posting the caller's Bundle, in its getAsString form,
 * to settings/hasPhone. The answer arrives as an Observable of Response<HasPhoneResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.shopcreation.model.HasPhoneResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object HasPhoneRequest : (Bundle) -> Observable<Response<HasPhoneResponse>> {

    override fun invoke(request: Bundle): Observable<Response<HasPhoneResponse>> {

        // The anonymous subclass fixes the response type to HasPhoneResponse and passes no
        // fragment.
        val listener = object : OnServerApiResponseListener<HasPhoneResponse>(null as Fragment?) {}
        val url = getNewMainUrl() + "settings/hasPhone"
        val postString = request.getAsString()
        // The third argument is 0L here, unlike the requests that pass a cache time in this slot.
        return listener.observe(url, postString, 0L, false)
    }
}
