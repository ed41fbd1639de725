/*
 * Fetches the color list by posting the caller's Bundle, in its getAsString form, to
 * other/getColorsList under the main URL. The result comes back as an Observable of
 * Response<ColorResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.ColorResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object ColorListRequest : (Bundle) -> Observable<Response<ColorResponse>> {

    override fun invoke(request: Bundle): Observable<Response<ColorResponse>> {

        // The anonymous subclass fixes the response type to ColorResponse and passes no fragment.
        val listener = object : OnServerApiResponseListener<ColorResponse>(null as Fragment?) {}
        val url = getNewMainUrl() + "other/getColorsList"
        val postString = request.getAsString()
        // SectionFiltersGroupsRequest and SpecialRubricsRequest pass a cache time in this slot,
        // while this call passes 0L.
        return listener.observe(url, postString, 0L, false)
    }
}
