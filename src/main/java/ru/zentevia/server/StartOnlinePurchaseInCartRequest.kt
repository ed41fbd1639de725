/*
 * Request for cart/addOnlinePurchaseInCart/. Invoking it takes the bundle's string form, appends
 * worksForQueryString to it, and sends the result through a StartOnlinePurchaseInCartListener
 * created with no fragment and no host.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe

internal class StartOnlinePurchaseInCartRequest(private val worksForQueryString:String)
    : (Bundle) -> Observable<Response<EntityAppendBlitzPurchaseData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityAppendBlitzPurchaseData>> =
        StartOnlinePurchaseInCartListener(null, null).observe(newMainUrl + "cart/addOnlinePurchaseInCart/",
                bundle.asString.plus(worksForQueryString),
                0L,
                false
        )
}
