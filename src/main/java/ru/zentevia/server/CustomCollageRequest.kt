/*
 * Singleton request for the custom collage rubrics. Each invoke builds a new
 * CustomCollageResponseListener without any Fragment and sends the caller's Bundle, unchanged, to
 * the catalog/getCustomCollage path through observe, returning the resulting Observable to the
 * caller.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object CustomCollageRequest : (Bundle) -> Observable<Response<NewYearRubricsContract.Model.CustomCollageRubricsResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<NewYearRubricsContract.Model.CustomCollageRubricsResponse>> {
        val responseListener = CustomCollageResponseListener(null, null)

        return responseListener.observe(getNewMainUrl() + "catalog/getCustomCollage",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
