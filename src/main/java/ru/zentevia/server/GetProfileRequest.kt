/*
 * Unlike the Observable-returning builders, this one subscribes right away: the returned function
 * merges extras into the given Bundle, requests profile/getProfile, and passes the result to
 * consume with both callbacks, returning the Disposable.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.disposables.Disposable
import server.ResponseType
import server.ServerApiException
import ru.zentevia.server.entities.profile.user.EntityUserProfileData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.asString
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

@Suppress("FunctionName")
internal fun getProfileRequest(extras: Bundle, onSuccess: (EntityUserProfileData, ResponseType?) -> Unit, onError: (ServerApiException?, String?) -> Unit)
        : (Bundle) -> Disposable = label@{ bundle ->
    bundle.putAll(extras)
    // putAll has already copied extras into bundle, overwriting any keys with the same name,
    // before bundle is serialized here.
    return@label object : OnServerApiResponseListener<EntityUserProfileData>() {}.observe(newMainUrl + "profile/getProfile", bundle.asString, 0L, false).consume(onSuccess, onError)
}
