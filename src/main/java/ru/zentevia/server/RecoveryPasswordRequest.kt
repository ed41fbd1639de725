/*
 * Callable that puts the login into the given Bundle and returns the observable
 * EntityRecoverPassData response of registration/recoveryPassword.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.server.entities.authorize.passrecover.EntityRecoverPassData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Запрос о возобновлении пароля
 */
internal class RecoveryPasswordRequest(private val login: String) : (Bundle) -> Observable<Response<EntityRecoverPassData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityRecoverPassData>> {
        // The caller's Bundle is changed in place and must receive the login before asString
        // serialises it below.
        bundle.put("login", login)
        val url = newMainUrl + "registration/recoveryPassword"
        val asString = bundle.asString
        // With null fragments, the listener is bound to no UI; the caller reads the result from
        // the returned Observable.
        val fragment: Fragment? = null
        return RecoveryPasswordListener(fragment, fragment).observe(url, asString, 0L, false)
    }
}
