/*
 * Completes a bank card binding. invoke stores the params string under response_params and adds
 * bind_type only when bindType is non-null. It then sends the serialized Bundle through observe,
 * with a listener built on the optional fragment, to completeBankCardBinding.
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

internal class LmServiceApiCompleteBankCardBindingLambda(
    val params: String,
    val bindType: Int?,
    val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityPayLinkData>> {
    /**
     * The argument is named bundle so that params inside apply still refers to the String
     * property, and renaming it to params would shadow that property there.
     */
    override fun invoke(bundle: Bundle): Observable<Response<EntityPayLinkData>> {
        return bundle.apply {
            put("response_params", params)

            bindType?.let {
                put("bind_type", it)
            }
        }.run {
            object : OnServerApiResponseListener<EntityPayLinkData>(fragment) {}.observe(newMainUrl + "paymentBankCardMobile/completeBankCardBinding",
                asString,
                0L,
                false)
        }
    }
}
