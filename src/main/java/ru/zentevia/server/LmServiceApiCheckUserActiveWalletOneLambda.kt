/*
 * Asks whether the user has an active wallet. The Bundle goes to observe unchanged, so the request
 * carries only what the caller already put into params.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateProgramLoyaltyResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

/**
 * Because this is an object, one shared instance serves every call, and it holds no state of its
 * own.
 */
internal object LmServiceApiCheckUserActiveWalletOneLambda : (Bundle) -> Observable<Response<ActivateProgramLoyaltyResponse>> {
    override fun invoke(params: Bundle): Observable<Response<ActivateProgramLoyaltyResponse>> {
        return object : OnServerApiResponseListener<ActivateProgramLoyaltyResponse>() {}.observe(newMainUrl + "SafePurchase/checkUserActiveWalletOne",
            params.asString,
            0L,
            false
        )
    }
}
