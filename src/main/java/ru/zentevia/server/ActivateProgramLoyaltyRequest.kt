/*
 * Singleton with no state that serializes the caller's bundle unchanged and sends it to
 * SafePurchase/activateProgramLoyalty, so the caller must put every parameter into the bundle
 * first.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object ActivateProgramLoyaltyRequest : Function1<Bundle, Observable<Response<ActivateSavePurchaseResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        val url = getNewMainUrl() + "SafePurchase/activateProgramLoyalty"
        val params = bundle.getAsString()
        // Built with two nulls, so no fragment reaches the listener or its superclass.
        return ActivateProgramLoyaltyListener(null, null).observe(url, params, 0L, false)
    }
}
