/*
 * Puts the phone number, code and user id into the caller's bundle and sends the serialized result
 * to profile/addPhoneNumberToUser.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class AddPhoneNumberToMasterRequest(private val phone: String, private val code: String, private val userId: Long) : Function1<Bundle, Observable<Response<BooleanResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<BooleanResponse>> {
        bundle.put("phone_number", phone)
        bundle.put("code", code)
        // userId is a Long, while every other request in this package puts only Int or String
        // values.
        bundle.put("user_id", userId)
        val url = getNewMainUrl() + "profile/addPhoneNumberToUser"
        val params = bundle.getAsString()
        return AddPhoneNumberToMasterListener(null, null).observe(url, params, 0L, false)
    }
}
