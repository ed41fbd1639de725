/*
 * Adds the stored link to the caller's bundle, serializes the bundle with getAsString and starts
 * the settings/activateLoyaltyLink call through a new ActivateLoyaltyDiscountListener, returning
 * that listener's Observable.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.loyalty.ActivatePersonalLoyaltyDiscountResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ActivateLoyaltyDiscountRequest(private val link: String, private val fragment: Fragment?) : Function1<Bundle, Observable<Response<ActivatePersonalLoyaltyDiscountResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<ActivatePersonalLoyaltyDiscountResponse>> {
        // Runs on the caller's own bundle, and before getAsString reads that same bundle.
        bundle.put("link", link)
        val url = getNewMainUrl() + "settings/activateLoyaltyLink"
        val params = bundle.getAsString()
        // The same fragment fills both listener arguments.
        return ActivateLoyaltyDiscountListener(fragment, fragment).observe(url, params, 0L, false)
    }
}
