/*
 * Singleton function that posts the given parameters, serialized unchanged, to
 * banner/getCollageBanner and returns the BannerBigSaleResponse stream.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.model.collage.BannerBigSaleResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

internal object LmServiceApiGetCollageBanner1 :
    Function1<Bundle, Observable<Response<BannerBigSaleResponse>>> {
    override fun invoke(params: Bundle): Observable<Response<BannerBigSaleResponse>> {
        // This calls observeOmitError rather than observe, unlike the other requests here, and
        // passes no fragment.
        return LmServiceApiGetCollageBanner1GetWithUrlOmitError1(null, null).observeOmitError(
            newMainUrl
                    + "banner/getCollageBanner",
            params.asString,
            0L,
            false
        )
    }
}
