/*
 * Fetches the user data tied to one object. It adds the constructor's objectId to the request
 * Bundle as object_id and posts it to item/getUserDataByObjectId. The result arrives as an
 * Observable of Response<UserByObjectIdResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.order.model.UserByObjectIdResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class UserDataByObjectIdRequest(private val objectId: Long) : (Bundle) -> Observable<Response<UserByObjectIdResponse>> {

    override fun invoke(request: Bundle): Observable<Response<UserByObjectIdResponse>> {

        val listener = object : OnServerApiResponseListener<UserByObjectIdResponse>(null as Fragment?) {}
        // This must run before getAsString so that object_id is part of the post body. The
        // caller's Bundle keeps the key after the call.
        request.put("object_id", objectId)
        val url = getNewMainUrl() + "item/getUserDataByObjectId"
        val postString = request.getAsString()
        // The third argument is 0L here, unlike the requests that pass a cache time in this slot.
        return listener.observe(url, postString, 0L, false)
    }
}
