/*
 * Fetches the special rubrics by posting the caller's Bundle, in its getAsString form, to
 * item/getSpecialRubrics. The result arrives as an Observable of
 * Response<EntitySpecialRubricsData>, with a one-week cache time.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.workforedit.EntitySpecialRubricsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object SpecialRubricsRequest : (Bundle) -> Observable<Response<EntitySpecialRubricsData>> {

    override fun invoke(request: Bundle): Observable<Response<EntitySpecialRubricsData>> {

        val listener = object : OnServerApiResponseListener<EntitySpecialRubricsData>(null as Fragment?) {}
        val url = getNewMainUrl() + "item/getSpecialRubrics"
        val postString = request.getAsString()
        // cached for one week
        return listener.observe(url, postString, 604800000L, false)
    }
}
