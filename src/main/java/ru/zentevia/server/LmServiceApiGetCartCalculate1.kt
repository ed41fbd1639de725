/*
 * Builds the cart calculation request. invoke writes the master id, city id, delivery and payment
 * method ids and the last changed field into the given bundle. It then appends field text built
 * from the cart item's extras and from the items whose quantity changed, and sends the whole
 * string to cart/getCartCalculate/. Everything except the bundle is captured by the constructor,
 * so one instance can serve repeated calls.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.networking.entities.cart.firststep.EntityDefaultLocation
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiGetCartCalculate1(
    private val cartItem: EntityCartItem,
    private val deliveryId: Int,
    private val paymentId: Int,
    private val lastChangedFieldId: String,
    private val quantityChangedItems: List<EntityCartWork>,
    private val fragment: Fragment?
) :
    Function1<Bundle, Observable<Response<EntityCalculateCartData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCalculateCartData>> {
        // These puts change the caller's bundle, so the keys remain in it after the call, and a
        // reused bundle carries the latest values.
        bundle.put("master_id", cartItem.masterID)
        // The city id comes from the cart item's default location rather than from a constructor
        // argument.
        val cartAddressData: EntityDefaultLocation = cartItem.getEntityDefaultLocation()
        bundle.put("city_id", cartAddressData.cityId)
        bundle.put("delivery_method_id", deliveryId)
        bundle.put("pay_method_id", paymentId)
        bundle.put("last_changed_field", lastChangedFieldId)
        val fields =
            StringUtils.getFieldsForCartCalculate(cartItem.getCartItemExtras())
        // The changed-quantity fields are appended after the extras fields, so the body order is
        // bundle text, then extras, then changed items.
        val changedFields =
            StringUtils.getChangedFieldsForCartCalculate(quantityChangedItems)
        // The same fragment fills both listener arguments, with zero and false as the last two
        // arguments, as in the other cart requests.
        return LmServiceApiGetCartCalculate1GetWithUrl1(fragment, fragment).observe(
            newMainUrl + "cart/getCartCalculate/",
            bundle.asString + fields + changedFields,
            0L,
            false
        )
    }
}
