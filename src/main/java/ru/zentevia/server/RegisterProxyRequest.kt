/*
 * Callable that writes identifier, login, password and city id into the given Bundle and returns
 * the observable EntityInternalRegData response of registration/registrationProxy.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.server.entities.registration.internal.EntityInternalRegData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Запрос регистрации нового пользователя
 */
internal class RegisterProxyRequest(
    private val identifier: String,
    private val name: String,
    private val password: String,
    private val cityId: String,
) : (Bundle) -> Observable<Response<EntityInternalRegData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityInternalRegData>> {
        bundle.put("identifier", identifier)
        // The name argument is sent under the key "login", not "name".
        bundle.put("login", name)
        bundle.put("password", password)
        bundle.put("city_id", cityId)
        val url = newMainUrl + "registration/registrationProxy"
        // All four keys must be put before asString serialises the Bundle; a put after this line
        // would not reach the request.
        val asString = bundle.asString
        // No fragment is bound, so the caller reads the result from the returned Observable.
        val fragment: Fragment? = null
        return RegisterProxyListener(fragment, fragment).observe(url, asString, 0L, false)
    }
}
