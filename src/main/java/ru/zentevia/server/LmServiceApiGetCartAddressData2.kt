/*
 * Builds the cart address request as a function from a parameter Bundle to an observable response.
 * The list of cart works is read from a separate source bundle captured at construction. That list
 * is turned into extra field text, appended to the serialized parameters, and sent to the endpoint
 * named by urlMethod under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal class LmServiceApiGetCartAddressData2(
    private val sourceBundle: Bundle,
    private val urlMethod: String,
    private val fragment: Fragment?
) :
    Function1<Bundle, Observable<Response<EntityCartAddressesData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCartAddressesData>> {
        // A missing key or a value of another type makes this cast throw when invoke runs, and the
        // element types of the list are not checked here.
        val items =
            sourceBundle.getSerializable("items") as List<EntityCartWork>
        // The same fragment is passed as both listener arguments, and the request body is the
        // bundle's string form followed directly by the item fields, with no separator added here.
        return LmServiceApiGetCartAddressData2GetWithUrl1(fragment, fragment).observe(
            newMainUrl + urlMethod,
            bundle.asString + StringUtils.getFieldsForCartCalculate(
                items
            ),
            0L,
            false
        )
    }
}
