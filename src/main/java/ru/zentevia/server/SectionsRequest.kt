/*
 * Fetches the sections by posting the caller's Bundle, in its getAsString form, to
 * item/getSections. The result arrives as an Observable of Response<GetSectionsResponse>.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.works.model.GetSectionsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object SectionsRequest : (Bundle) -> Observable<Response<GetSectionsResponse>> {

    override fun invoke(request: Bundle): Observable<Response<GetSectionsResponse>> {

        // The anonymous subclass fixes the response type to GetSectionsResponse and passes no
        // fragment.
        val listener = object : OnServerApiResponseListener<GetSectionsResponse>(null as Fragment?) {}
        val url = getNewMainUrl() + "item/getSections"
        val postString = request.getAsString()
        // The third argument is 0L here, unlike SectionFiltersGroupsRequest, which passes a
        // one-day value.
        return listener.observe(url, postString, 0L, false)
    }
}
