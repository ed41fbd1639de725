/*
 * Asks the server to send a confirmation code for phone registration. invoke puts the phone number
 * into the caller's bundle and sends the bundle, turned into a string, to registration/sendCode
 * under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.registration.confirmation.phone.model.SendCodeResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class SendCodeRequest(
    private val phone: String
) : (Bundle) -> Observable<Response<SendCodeResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<SendCodeResponse>> {
        // This key, phone_number, differs from the identifier key that the phone registration
        // request uses for the same number.
        metaParams.put("phone_number", phone)

        return object : OnServerApiResponseListener<SendCodeResponse>() {}.observe(newMainUrl + "registration/sendCode",
            metaParams.asString,
            0L,
            false,
        )
    }
}
