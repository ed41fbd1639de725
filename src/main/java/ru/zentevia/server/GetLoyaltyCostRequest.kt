/*
 * Returns a function that, given a Bundle, adds the price and discount percent to it and requests
 * item/calculateLoyaltyDiscount through an anonymous listener bound to the optional fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.item.DiscountLoyaltyResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

@Suppress("FunctionName")
internal fun getLoyaltyCostRequest(
        price: Float,
        discountPercent: Float,
        fragment: Fragment?
): (Bundle) -> Observable<Response<DiscountLoyaltyResponse>> = label@{ bundle ->
    bundle.put("price", price)
    // Both keys go in before bundle.asString is evaluated, so the serialized parameters include
    // them.
    bundle.put("discount_percent", discountPercent)
    return@label object : OnServerApiResponseListener<DiscountLoyaltyResponse>(fragment) {}.observe(newMainUrl + "item/calculateLoyaltyDiscount", bundle.asString, 0L, false)
}
