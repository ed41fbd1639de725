/*
 * Loads the kinds of creativity by posting the caller's Bundle, in its getAsString form, to
 * profile/getKindsOfCreativity/. The result arrives as an Observable of
 * Response<CreativitiesResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.profile.model.CreativitiesResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object KindsOfCreativityRequest : (Bundle) -> Observable<Response<CreativitiesResponse>> {
    override fun invoke(request: Bundle): Observable<Response<CreativitiesResponse>> {

        val listener = object : OnServerApiResponseListener<CreativitiesResponse>(null as Fragment?) {}
        // This path ends with a slash, unlike the other endpoint paths here, and is appended
        // exactly as written.
        val url = getNewMainUrl() + "profile/getKindsOfCreativity/"
        val postString = request.getAsString()
        // The request passes 0L as its third argument and false as its fourth.
        return listener.observe(url, postString, 0L, false)
    }
}
