/*
 * Sends a login request. invoke writes the login, password and device token into the caller's
 * bundle and publishes a bus event. It then serializes the bundle and observes
 * registration/authorize under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.authorize.internal.EntityInternalAuthData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class AuthorizeRequest(private val email: String,
                       private val password: String,
                       private val deviceToken: String)
    : Function1<Bundle, Observable<Response<EntityInternalAuthData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityInternalAuthData>> = bundle.run {
        put("login", email)
        put("password", password)
        put("device_token", deviceToken)
        // Published on every invoke, before the request is built, so subscribers receive it even
        // if the login later fails.
        RxBus.publish("MAIN_SCREEN_MODE_CLEAR_LOAD_TIME")
        object : OnServerApiResponseListener<EntityInternalAuthData>() {}
                .observe("${newMainUrl}registration/authorize", bundle.asString, 0L, false)
    }
}
