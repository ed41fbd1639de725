/*
 * Sends a phone number and a code to profile/setPhoneNumberToUser and returns the listener's
 * observe stream, which emits a BooleanResponse. Both values are written into the caller's Bundle
 * before the query string is built from it.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class PhoneNumberRequest(private val phone: String, private val code: String) : (Bundle) -> Observable<Response<BooleanResponse>> {

    override fun invoke(args: Bundle): Observable<Response<BooleanResponse>> {

        args.put("phone_number", phone)
        // The code goes in the same request as the phone number.
        args.put("code", code)

        val listener = object : OnServerApiResponseListener<BooleanResponse>() {}
        val url = getNewMainUrl() + "profile/setPhoneNumberToUser"
        val query = args.getAsString()

        return listener.observe(url, query, 0L, false)
    }
}
