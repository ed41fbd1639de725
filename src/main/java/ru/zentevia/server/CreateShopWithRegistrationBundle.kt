/*
 * Calls shop/createShop with city, login, password and email: invoking it writes the four fields
 * into the given Bundle without checking for empty values, then returns observe's Observable of
 * CreateShopResponse for the bundle's string form.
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

internal class CreateShopWithRegistrationBundle(
    private val cityId: String,
    private val login: String,
    private val password: String,
    private val email: String
) : (Bundle) -> Observable<Response<CreateShopResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<CreateShopResponse>> {
        bundle.put("city_id", cityId)
        bundle.put("login", login)
        bundle.put("password", password)
        bundle.put("email", email)
        // Same endpoint as the phone registration variant, but phone_number and code are never
        // added.
        return object : OnServerApiResponseListener<CreateShopResponse>() {}.observe(newMainUrl + "shop/createShop", bundle.asString, 0L, false)
    }
}
