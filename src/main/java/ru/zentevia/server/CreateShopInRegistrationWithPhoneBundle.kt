/*
 * Calls shop/createShop with account and city fields plus optional phone verification: invoking it
 * fills the given Bundle, then returns observe's Observable of CreateShopResponse for the bundle's
 * string form.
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

internal class CreateShopInRegistrationWithPhoneBundle(
    private val cityId: String,
    private val name: String,
    private val password: String,
    private val login: String,
    private val phone: String,
    private val code: String
) : (Bundle) -> Observable<Response<CreateShopResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<CreateShopResponse>> {
        bundle.put("city_id", cityId)
        // Keys differ from the parameter names: name goes under "login" and login goes under
        // "email".
        bundle.put("login", name)
        bundle.put("password", password)
        bundle.put("email", login)
        // code is only sent with a non-empty phone, and an empty phone leaves out both keys.
        if (phone.isNotEmpty()) {
            bundle.put("phone_number", phone)
            bundle.put("code", code)
        }

        return object : OnServerApiResponseListener<CreateShopResponse>() {}.observe(newMainUrl + "shop/createShop", bundle.asString, 0L, false)
    }
}
