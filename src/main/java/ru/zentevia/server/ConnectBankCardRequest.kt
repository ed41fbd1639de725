/*
 * Builds the connect-bank-card call as a function object: invoke adds the payment content and,
 * when present, a phone number to the given Bundle, then posts it through a bank-card listener
 * that receives the optional fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ConnectBankCardRequest(
        private val paymentContent: Int,
        private val phoneNumber: String?,
        private val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityPayLinkData>> {

    override fun invoke(map: Bundle): Observable<Response<EntityPayLinkData>> {
        map.put("payment_content", paymentContent)
        // When phoneNumber is null, the phone_number key is left out instead of being sent with no
        // value.
        phoneNumber?.let { map.put("phone_number", it) }

        val url = getNewMainUrl() + "paymentBankCardMobile/connectBankCard"
        // The bundle is turned into the parameter string only after both keys are added, so params
        // already includes them.
        val params = map.getAsString()
        return LmServiceApiConnectBankCardListener(fragment, fragment).observe(url, params, 0L, false)
    }

}
