/*
 * Singleton with no state that forwards the caller's bundle as it is to
 * SafePurchase/activateServiceOnlineOrder and returns the Observable from a listener that has no
 * fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateProgramLoyaltyResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object ActivateServiceOnlineOrderRequest : Function1<Bundle, Observable<Response<ActivateProgramLoyaltyResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<ActivateProgramLoyaltyResponse>> {
        // The path is joined by plain concatenation and has no leading slash, so the base URL from
        // getNewMainUrl() must supply the separator.
        val url = getNewMainUrl() + "SafePurchase/activateServiceOnlineOrder"
        val params = bundle.getAsString()
        return ActivateServiceOnlineOrderListener(null, null).observe(url, params, 0L, false)
    }
}
