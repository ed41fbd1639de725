/*
 * Sends the create-new-password call. invoke adds the phone number and the new password to the
 * caller's entries, turns the Bundle into a parameter string and observes a BooleanDataResponse
 * with no fragment attached.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class CreateNewPasswordRequest(
        private val phoneNumber: String,
        private val password: String
) : (Bundle) -> Observable<Response<BooleanDataResponse>> {

    override fun invoke(map: Bundle): Observable<Response<BooleanDataResponse>> {
        // Both values are non-null Strings, so both keys are added on every call.
        map.put("phone_number", phoneNumber)
        map.put("password", password)

        val url = getNewMainUrl() + "registration/createNewPassword"
        val params = map.getAsString()
        return CreateNewPasswordListener(null).observe(url, params, 0L, false)
    }

}
