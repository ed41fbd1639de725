/*
 * Sends a push token update to the server. When invoked with a parameter Bundle, it adds the new
 * token, the optional previous token and the device type. It then returns an Observable of the
 * parsed response, built from an anonymous listener bound to the optional fragment and
 * observeOmitError with threshold 0.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.push.token.EntityUpdateTokenData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

internal class UpdateTokenRequest(
    private val newToken: String,
    private val oldToken: String?,
    private val deviceType: String,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityUpdateTokenData>> {

    override fun invoke(params: Bundle): Observable<Response<EntityUpdateTokenData>> {
        // The caller's Bundle is changed in place, so it keeps these keys after the call.
        params.put("new_token", newToken)
        // oldToken may be null and is passed through unchanged.
        params.put("old_token", oldToken)
        params.put("type", deviceType)
        val url = newMainUrl + "settings/updateToken"
        return object : OnServerApiResponseListener<EntityUpdateTokenData>(fragment) {}.observeOmitError(url,
            params.getAsString(),
            0L,
            false
        )
    }
}
