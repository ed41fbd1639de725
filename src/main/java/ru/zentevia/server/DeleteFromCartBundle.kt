/*
 * Calls cart/deleteItems/: invoking it adds the item ids string to the given Bundle and returns
 * observe's Observable of EntityCalculateCartData, using the core package listener and observe
 * instead of the server package ones.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Удаление из корзины
 */
internal class DeleteFromCartBundle(private val items: String, private val fragment: Fragment) :
        (Bundle) -> Observable<Response<EntityCalculateCartData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCalculateCartData>> {
        // items is sent as one string under "item_ids", in whatever format the caller built.
        bundle.put("item_ids", items)

        return object : OnServerApiResponseListener<EntityCalculateCartData>(fragment) {}.observe(newMainUrl + "cart/deleteItems/",
            bundle.asString,
            0L,
            false
        )
    }
}
