/*
 * Registers an account from a phone number. invoke puts the four constructor values into the
 * caller's bundle, turns the bundle into a string and sends it through observe to
 * registration/registration under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.registration.internal.EntityInternalRegData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class RegistrationByPhoneNumberRequest(
    private val phone: String,
    private val login: String,
    private val password: String,
    private val cityId: String
) : (Bundle) -> Observable<Response<EntityInternalRegData>> {
    override fun invoke(metaParams: Bundle): Observable<Response<EntityInternalRegData>> {
        // The phone number goes out under the key identifier, not under a phone key.
        metaParams.put("identifier", phone)
        metaParams.put("login", login)
        metaParams.put("password", password)
        metaParams.put("city_id", cityId)

        return object : OnServerApiResponseListener<EntityInternalRegData>() {}.observe(newMainUrl + "registration/registration",
            metaParams.asString,
            0L,
            false
        )
    }
}
