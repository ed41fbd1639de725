/*
 * Singleton request for the profile/updateShopAddress/ endpoint under newMainUrl. It adds no
 * fields, so the caller must put every address parameter into the bundle before invoking it.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.profile.model.ChangeShopAddressResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object ChangeShopAddressRequest : (Bundle) -> Observable<Response<ChangeShopAddressResponse>> {
    /**
     * As an object with no state, one instance serves all calls.
     */
    override fun invoke(bundle: Bundle): Observable<Response<ChangeShopAddressResponse>> =
            object : OnServerApiResponseListener<ChangeShopAddressResponse>() {}
                    .observe(
                            "${newMainUrl}profile/updateShopAddress/",
                            bundle.asString, 0L, false)
}
