/*
 * Puts the notification type under notification_type in the caller's bundle, serializes it and
 * sends it to profile/addNotificationView.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

internal class AddNotificationViewRequest(private val notificationType: Int) : Function1<Bundle, Observable<Response<BooleanResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<BooleanResponse>> {
        bundle.put("notification_type", notificationType)
        val url = getNewMainUrl() + "profile/addNotificationView"
        val params = bundle.getAsString()
        // Unlike the other requests here, this one goes through observeOmitError rather than
        // observe, passing the same url, params, 0L and false.
        return AddNotificationViewListener(null, null).observeOmitError(url, params, 0L, false)
    }
}
