/*
 * Calls shop/upgradeUserToShop: invoking it adds the non-empty email or phone fields to the given
 * Bundle, then returns observe's Observable of CreateShopResponse for the bundle's string form.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.shopcreation.model.CreateShopResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class CreateShopBundle(
    private val email: String,
    private val phoneNumber: String,
    private val code: String
) : (Bundle) -> Observable<Response<CreateShopResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<CreateShopResponse>> {
        if (email.isNotEmpty()) {
            bundle.put("new_email", email)
            bundle.put("phone", true)
        }
        if (phoneNumber.isNotEmpty()) {
            bundle.put("phone_number", phoneNumber)
            bundle.put("code", code)
            // With both email and phoneNumber non-empty, both blocks run, so "phone" is put true
            // and then false; with both empty, the bundle goes out unchanged.
            bundle.put("phone", false)
        }
        return object : OnServerApiResponseListener<CreateShopResponse>() {}.observe(newMainUrl + "shop/upgradeUserToShop", bundle.asString, 0L, false)
    }
}
