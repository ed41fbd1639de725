/*
 * Records an item view at statistics/addItemView/. It adds no keys of its own, so the query is
 * built entirely from the caller's Bundle. The response is returned through observeOmitError, and
 * the listener gets the optional fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.workpage.model.WorkReviewStatistic
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observeOmitError

internal class WorkReviewRequest(private val fragment: Fragment?) : (Bundle) -> Observable<Response<WorkReviewStatistic>> {

    override fun invoke(args: Bundle): Observable<Response<WorkReviewStatistic>> {

        val url = getNewMainUrl() + "statistics/addItemView/"
        val query = args.getAsString()
        val listener = object : OnServerApiResponseListener<WorkReviewStatistic>(fragment) {}
        // observeOmitError is used here instead of observe, as in the openMail statistics request.
        return listener.observeOmitError(url, query, 0L, false)
    }
}
