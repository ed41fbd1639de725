/*
 * Completes a bank card binding through the phone path. It follows the same steps as the plain
 * binding call: it puts response_params and an optional bind_type into the caller's Bundle,
 * serializes it and posts it via observe to completeBankCardBindingPhone.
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

internal class LmServiceApiCompleteBankCardBindingPhoneLambda(
    val params: String,
    val bindType: Int?,
    val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityPayLinkData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityPayLinkData>> {
        return bundle.apply {
            put("response_params", params)
            // When bindType is null, the bind_type key is left out entirely instead of being sent
            // with an empty value.
            bindType?.let {
                put("bind_type", it)
            }
        }.run {
            object : OnServerApiResponseListener<EntityPayLinkData>(fragment) {}.observe(newMainUrl + "paymentBankCardMobile/completeBankCardBindingPhone",
                asString,
                0L,
                false)
        }
    }
}
