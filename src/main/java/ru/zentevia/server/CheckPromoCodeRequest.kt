package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Written from its one caller, LmServiceApi.checkPromoCode: the tree's only promocode check is
 * direct/validatePromocode, here sent without a campaign.
 */
internal fun Bundle.checkPromoCodeRequest(promoCode: String, fragment: Fragment?): Observable<Response<RequestStatusResponse>> {
    put("promocode", promoCode)
    return CheckPromocodeListener(fragment, fragment).observe(newMainUrl + "direct/validatePromocode", asString, 0L, false)
}
