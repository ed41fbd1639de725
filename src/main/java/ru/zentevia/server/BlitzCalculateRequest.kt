/*
 * Performs a blitz cart calculation. A callable object captures the cart item, the chosen delivery
 * and payment methods and the last edited field. When invoked, it writes them into the given
 * Bundle and returns an Observable of the cart/getBlitzCalculate response. Only the first cart
 * extra supplies the item count and object id.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.utils.ext.put

class BlitzCalculateRequest(
    private val cartItem: EntityCartItem,
    private val deliveryId: Int,
    private val paymentId: Int,
    private val lastChangedFieldId: String,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityCalculateCartData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCalculateCartData>> {
        // cartItemExtras!! throws if the list is null, and [0] throws if it is empty, so callers
        // need at least one extra.
        val work = cartItem.cartItemExtras!![0]
        bundle.apply {
            put("delivery_method_id", deliveryId)
            put("pay_method_id", paymentId)
            put("city_id", cartItem.entityDefaultLocation.cityId)
            // The count is converted to Long before it is stored under item_cnt.
            put("item_cnt", work.num.toLong())
            put("object_id", work.objectId)
            put("last_changed_field", lastChangedFieldId)
        }
        // The bundle that is passed in is changed in place, so the caller's Bundle keeps these six
        // keys after the call.
        return object : OnServerApiResponseListener<EntityCalculateCartData>(fragment) {}.observe("${newMainUrl}cart/getBlitzCalculate/",
            bundle.asString, 0L, false
        )
    }
}
