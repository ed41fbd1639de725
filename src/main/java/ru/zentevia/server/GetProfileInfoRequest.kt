/*
 * Returns a function that stores cid in the Bundle it receives and requests
 * contacts/getContactInfoById with the serialized Bundle.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.GetProfileForMessagesResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

@Suppress("FunctionName")
internal fun getProfileInfoRequest(
        cid: Int
): (Bundle) -> Observable<Response<GetProfileForMessagesResponse>> = label@{ extras ->
    extras.put("cid", cid)
    // cid is put before asString is read, so the request string carries it alongside whatever keys
    // the caller already placed in the Bundle.
    return@label object : OnServerApiResponseListener<GetProfileForMessagesResponse>() {}.observe(newMainUrl + "contacts/getContactInfoById", extras.asString, 0L, false)
}
