/*
 * Routes several unrelated callbacks through one object by casting first and second to whatever
 * each callback needs, so the builder must pass objects that match the callback that will fire, or
 * the cast throws ClassCastException. onRefresh shows the swipe spinner and asks a
 * favourite-collections view to show its content. onReceived fills an OpenGraphHolder from a
 * fetched preview and notifies its callback. release shows an access-denied dialog and then
 * reports a null success.
 */
package unnamed

import android.text.TextUtils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.net.MalformedURLException
import java.net.URL

import org.opengraph.OpenGraph

import ru.zentevia.R
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener
import ru.zentevia.core.networking.entities.EntityNoDefaultStub
import ru.zentevia.core.networking.OpenGraphRequest
import ru.zentevia.core.networking.errors.ErrorDialog
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl
import ru.zentevia.presentation.view.OpenGraphHolder

import server.Response

/**
 * Shared callback; [kind] selects which behaviour the multi-purpose methods run,
 * while [first] and [second] hold the objects that behaviour works on.
 */
class MultiplexedCallback(val kind: Int, val first: Any?, val second: Any?) :
        Consumer3,
        Listener,
        SyncListener,
        Releasable,
        OpenGraphRequest.OnReceivedListener,
        EventListener2,
        StateListener2
{

    override fun onRefresh() {
        val view = first as SwipeRefreshLayout
        // Kind 0 refreshes the blog, and any other kind refreshes favourite collections. Both show
        // the spinner first.
        // Kind 0 was moved to MultiplexedCallbackLibInternals.kt (no app file builds it).
        when (kind)
        {
            else ->
            {
                val receiver = second as FavoriteCollectionsViewImpl

                view.isRefreshing = true

                receiver.onShowContent.invoke()
            }
        }
    }

    // Expects first to be the OpenGraphHolder and second to be the requested URL string, which may
    // be null.
    override fun onReceived(opengraph: OpenGraph?)
    {
        val receiver = first as OpenGraphHolder
        val url = second as String?

        receiver.openGraph = opengraph
        // The openGraph assigned just above is cleared again on this path, so a failed request
        // leaves the holder empty.
        if (opengraph == null)
        {
            receiver.url = null
            receiver.openGraph = null
            receiver.title = null
            receiver.description = null
            val listener: OpenGraphListener? = receiver.callback
            if (listener != null)
            {
                listener.onRequestFailed()
            }
        }
        else
        {
            val title: String? = opengraph.getContent("title")
            val description: String? = opengraph.getContent("description")
            // The title is preferred, and the description is used when the title is null or empty;
            // for example, title "" and description "News" give "News".
            val response: String? = if (TextUtils.isEmpty(title)) description
            else title

            // A preview with neither a title nor a description counts as a failure and resets the
            // holder exactly like a null result.
            if (TextUtils.isEmpty(response))
            {
                receiver.url = null
                receiver.openGraph = null
                receiver.title = null
                receiver.description = null
                val listener: OpenGraphListener? = receiver.callback
                if (listener != null)
                {
                    listener.onRequestFailed()
                }
            }
            else
            {
                val host: String = try
                {
                    URL(url).authority
                } catch (exception: MalformedURLException)
                {
                    exception.printStackTrace()
                    null
                } ?: ""

                receiver.title = response
                // The description field holds the host rather than the page description.
                receiver.description = host
                val listener2: OpenGraphListener? = receiver.callback
                if (listener2 != null)
                {
                    listener2.onOpenGraphLoaded(opengraph, response, host)
                }
            }
        }
    }

    override fun release()
    {
        // Expects first to be the response listener and second the Response; the dialog appears
        // before onSuccess receives a null entity.
        val receiver = first as OnContentServerApiResponseListener<EntityNoDefaultStub>
        val paramet = second as Response
        val activity = receiver.activity
        ErrorDialog.showDialog(activity, activity.getString(R.string.msg_access_denied))
        receiver.onSuccess(null, paramet.type)
    }

}
