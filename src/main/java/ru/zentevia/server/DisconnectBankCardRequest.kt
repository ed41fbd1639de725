/*
 * Builds the request that disconnects a bank card. Invoking the function adds the payment content
 * value to the given Bundle, turns the Bundle into the argument string and observes the server
 * reply as pay-link data through a listener tied to the fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class DisconnectBankCardRequest(
    private val paymentContent: Int,
    private val fragment: Fragment?,
) : (Bundle) -> Observable<Response<EntityPayLinkData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityPayLinkData>> {
        // This writes into the caller's Bundle, so the key remains after the request is made.
        bundle.put("payment_content", paymentContent)
        val url = newMainUrl + "paymentBankCardMobile/disconnectBankCard"
        val args = bundle.asString
        // The observe call returns the Observable without being subscribed here, so the caller
        // decides when the request is made.
        return object : OnServerApiResponseListener<EntityPayLinkData>(fragment) {}
            .observe(
                url,
                args,
                0L,
                false,
            )
    }
}
