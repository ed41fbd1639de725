/*
 * Callable that puts the phone into the given Bundle and returns the observable BooleanResponse of
 * registration/recallCode.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Запрос кода регистрации
 */
internal class RecallNewCodeRequest(private val phone: String) : (Bundle) -> Observable<Response<BooleanResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<BooleanResponse>> {
        bundle.put("phone", phone)
        val url = newMainUrl + "registration/recallCode"
        // The phone is put before the Bundle is serialised, so it is part of the sent parameters.
        val asString = bundle.asString
        val fragment: Fragment? = null
        return RecallNewCodeListener(fragment, fragment).observe(url, asString, 0L, false)
    }
}
