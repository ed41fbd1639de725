/*
 * Requests the cart contents. invoke sends the given bundle's string form, unchanged, to
 * cart/getCart/ and returns the response parsed as EntityCalculateCartData, the same type the
 * calculation request uses.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe

internal class LmServiceApiGetCartItems1(private val fragment: Fragment?) :
    Function1<Bundle, Observable<Response<EntityCalculateCartData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCalculateCartData>> {
        // The bundle is not modified here, and a null fragment is forwarded as is to both listener
        // arguments.
        return LmServiceApiGetCartItems1GetWithUrl1(fragment, fragment).observe(
            newMainUrl + "cart/getCart/",
            bundle.asString,
            0L,
            false
        )
    }
}
