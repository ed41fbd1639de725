/*
 * Sends a message to moderation/addMessageToAdmin/ using only what the caller has already put into
 * the Bundle. The type is a single object because it holds no state of its own.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.moderatorcomplain.ComplainToModeratorData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object SendToModeratorRequest : (Bundle) -> Observable<Response<ComplainToModeratorData>> {

    override fun invoke(args: Bundle): Observable<Response<ComplainToModeratorData>> {

        // No keys are added here, so the query holds exactly the caller's arguments.
        val query = args.getAsString()
        val listener = object : OnServerApiResponseListener<ComplainToModeratorData>() {}
        val url = getNewMainUrl() + "moderation/addMessageToAdmin/"

        return listener.observe(url, query, 0L, false)
    }
}
