/*
 * Requests BlitzCartData for one object from cart/getBlitz under newMainUrl. Response, observe and
 * the listener are imported from the core packages rather than the utils.ext ones used by the
 * other requests. Here the fragment is required, not nullable.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.core.networking.entities.cart.firststep.BlitzCartData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.utils.ext.put

class FirstStepBlitzRequest(
    private val objectId: Long,
    private val fragment: Fragment
) : (Bundle) -> Observable<Response<BlitzCartData>> {

    override fun invoke(params: Bundle): Observable<Response<BlitzCartData>> {
        // item_cnt is always 1, so each call covers a single unit of objectId, whatever the
        // caller's Bundle held beforehand.
        params.put("item_cnt", 1)
        params.put("object_id", objectId)
        return object : OnServerApiResponseListener<BlitzCartData>(fragment) {}.observe(newMainUrl + "cart/getBlitz",
            params.asString, 0L
        )
    }
}
