/*
 * Confirms a phone registration. invoke writes phone_number and the SMS code into the caller's
 * Bundle and serializes it with asString. It sends that string through observe to
 * registration/checkCode and returns an Observable of BooleanResponse.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * BooleanResponse is used here without an import, so it resolves from this package.
 */
internal class LmServiceApiConfirmPhoneRegistrationLambda(val phoneNumber: String, val codeFromSms: String): (Bundle) -> Observable<Response<BooleanResponse>> {
    override fun invoke(params: Bundle): Observable<Response<BooleanResponse>> {
        return params.apply {
            put("phone_number", phoneNumber)
            put("code", codeFromSms)
        }.run {
            object : OnServerApiResponseListener<BooleanResponse>() {}.observe(newMainUrl + "registration/checkCode",
                this.asString,
                0L,
                false)
        }
    }
}
