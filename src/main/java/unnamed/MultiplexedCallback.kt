package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.HashMap

import org.opengraph.OpenGraph

import ru.zentevia.R
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.OpenGraphRequest
import ru.zentevia.core.networking.errors.ErrorDialog
import ru.zentevia.presentation.fragment.blog.viewModel.BlogUIViewModel
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModel
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModelListener
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl
import ru.zentevia.presentation.view.OpenGraphHolder

import server.Response
import server.ServerApi

/**
 * Shared callback; [kind] selects which behaviour the multi-purpose methods run,
 * while [first] and [second] hold the objects that behaviour works on.
 */
class MultiplexedCallback(val kind: Int, val first: Any?, val second: Any?) :
        Consumer3,
        Listener,
        ResultFactory,
        TaskSubmitter,
        TaskAwaiter,
        TaskCompleteListener,
        SyncListener,
        Releasable,
        OpenGraphRequest.OnReceivedListener,
        ResultConsumer,
        EventListener2,
        HostCallback,
        StateListener2,
        CompletionListener2,
        Executable
{

    private fun recordFetchResult(task: Task<*>): Any
    {
        val receiver = first as ConfigFetchHandler
        val paramet = second as Date

        // On success, status -1 and the fetch time from the given Date are written while holding
        // the prefs client's lock.
        if (task.q())
        {
            val rconfigHandler: ConfigSharedPrefsClient = receiver.h
            synchronized(rconfigHandler.b) {
                rconfigHandler.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", paramet.time).apply()
            }
            return task
        }
        // A failed task with no exception is returned without recording anything.
        val l: Exception = task.l() ?: return task
        // Throttled failures take one recording path, and every other failure takes the other.
        val z = l is FirebaseRemoteConfigFetchThrottledException
        val client: ConfigSharedPrefsClient = receiver.h
        if (z)
        {
            client.i()
        }
        else
        {
            client.h()
        }
        return task
    }

    override fun onRefresh() {
        val view = first as SwipeRefreshLayout
        // Kind 0 refreshes the blog, and any other kind refreshes favourite collections. Both show
        // the spinner first.
        when (kind)
        {
            0 ->
            {
                val receiver = second as BlogUIViewModel

                view.isRefreshing = true

                val viewModel: BlogViewModel = (receiver.listener as BlogViewModelListener).`this$0`
                val filter = viewModel.filterViewModel.filter
                val repository = viewModel.requestRepository
                // The page is reset to 0, so the forced reload starts again from the first page.
                repository.page = 0
                repository.getBlog(filter, true)
            }

            else ->
            {
                val receiver = second as FavoriteCollectionsViewImpl

                view.isRefreshing = true

                receiver.onShowContent.invoke()
                receiver.onShowError.invoke()
            }
        }
    }

    override fun onReceived(opengraph: OpenGraph?)
    {
        val receiver = first as OpenGraphHolder
        val url = second as String?

        receiver.openGraph = opengraph
        if (opengraph == null)
        {
            receiver.url = null
            receiver.openGraph = null
            receiver.title = null
            receiver.host = null
            val listener: OpenGraphHolderListener? = receiver.listener
            if (listener != null)
            {
                listener.onEmpty()
            }
        }
        else
        {
            val title: String? = opengraph.getContent("title")
            val description: String? = opengraph.getContent("description")
            // The title is preferred. An empty title falls back to the description, and if both
            // are empty the result is handled like a null graph.
            val response: String? = if (TextUtils.isEmpty(title)) description
            else title

            if (TextUtils.isEmpty(response))
            {
                receiver.url = null
                receiver.openGraph = null
                receiver.title = null
                receiver.host = null
                val listener: OpenGraphHolderListener? = receiver.listener
                if (listener != null)
                {
                    listener.onEmpty()
                }
            }
            else
            {
                // A malformed url or a null authority leaves the host as an empty string rather
                // than null.
                val host: String = try
                {
                    URL(url).authority
                } catch (exception: MalformedURLException)
                {
                    exception.printStackTrace()
                    null
                } ?: ""

                receiver.title = response
                receiver.host = host
                val listener2: OpenGraphHolderListener? = receiver.listener
                if (listener2 != null)
                {
                    listener2.onLoaded(opengraph, response, host)
                }
            }
        }
    }

    override fun onResult(rc: ComponentProvider)
    {
        val receiver = first as ResultConsumer
        val firstListener = second as ResultConsumer

        // Both consumers get the same provider, first then second.
        receiver.onResult(rc)
        firstListener.onResult(rc)
    }

    override fun submit(o: Any?): Task<*>
    {
        val receiver = first as ConfigCacheClient
        val container = second as ConfigContainer

        // The cached task is replaced under the client's lock. The caller gets a separate
        // completed task holding the same container.
        synchronized(receiver) {
            receiver.c = Tasks.e(container)
        }
        return Tasks.e(container)
    }

    override fun execute(): Any?
    {
        val receiver = first as Uploader
        // Kind 19 deletes the given event ids. Any other kind records dropped-event counts.
        when (kind)
        {
            19 ->
            {
                val paramet = second as Iterable<*>
                val client = receiver.c as SQLiteEventStore

                if (paramet.iterator().hasNext())
                {
                    // The statement is compiled only when at least one id is present.
                    val sb = "DELETE FROM events WHERE _id in " + SQLiteEventStore.m(paramet)
                    client.b().compileStatement(sb).execute()
                }
            }

            else ->
            {
                val paramet = second as HashMap<*, *>

                // Each entry records its count as dropped for invalid payload. Keys must be
                // Strings and values Ints, or the casts throw.
                for ((key, value) in paramet)
                {
                    val client = receiver.i as SQLiteEventStore
                    client.k((value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
            }
        }
        return null
    }

    override fun await(task: Task<*>): Any?
    {
        return when (kind)
        {
            // Kind 4 delegates with a 0L argument and the header map. Kind 5 records the result
            // and returns the same task.
            4 -> (first as ConfigFetchHandler).b(task, 0L, second as HashMap<String, String>)

            5 ->
            {
                recordFetchResult(task)
                task
            }

            else ->
            {
                val receiver = first as ConfigRealtimeHttpClient
                val paramet = second as Task<*>

                var httpResponseCode: Int? = null
                var stream: InputStream? = null
                var inputStream: InputStream? = null

                try
                {
                    try
                    {
                        // A failed connection task becomes an IOException, so the catch below
                        // treats it like any other connection error.
                        if (!paramet.q())
                        {
                            throw IOException(paramet.l())
                        }
                        receiver.f = paramet.m() as HttpURLConnection
                        stream = receiver.f.getInputStream()
                        inputStream = receiver.f.getErrorStream()
                        httpResponseCode = receiver.f.getResponseCode()
                        if (httpResponseCode == 200)
                        {
                            // The status change is made under the client's lock, the same lock
                            // other threads take on it.
                            synchronized(receiver) {
                                receiver.c = 8
                            }

                            receiver.q.g(0, ConfigSharedPrefsClient.f)
                            receiver.g = receiver.m(receiver.f)
                            receiver.g.c()
                        }
                    }
                    catch (ioException: IOException)
                    {
                        // When the flag is set, the error goes to the handler rather than being
                        // logged as a retry.
                        if (receiver.e)
                        {
                            receiver.h()
                        }
                        else
                        {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", ioException)
                        }
                    }
                }
                finally
                {
                    // This runs on every outcome, so both streams are closed and the flag is
                    // cleared before the retry decision below.
                    receiver.b(stream, inputStream)
                    receiver.j(false)
                    // Retry when in the foreground and there was no response or a retryable one
                    val z: Boolean = !receiver.e && (httpResponseCode == null || ConfigRealtimeHttpClient.d(httpResponseCode))
                    if (z)
                    {
                        receiver.n(Date(System.currentTimeMillis()))
                    }
                    // Reached only when no retry was scheduled and the response was not 200. A 403
                    // reads the server's error stream for the message, and any other code uses the
                    // generic text.
                    if (!z && httpResponseCode!! != 200)
                    {
                        val str = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", httpResponseCode)
                        val message: String = if (httpResponseCode == 403)
                        {
                            ConfigRealtimeHttpClient.f(receiver.f.getErrorStream())
                        }
                        else
                        {
                            str
                        }
                        receiver.g(FirebaseRemoteConfigServerException(httpResponseCode, message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR))
                    }
                    else
                    {
                        receiver.i()
                    }
                }

                // Both fields are cleared only after the finally block, so that block can still
                // read the connection's error stream.
                receiver.f = null
                receiver.g = null
                // Always yields a completed task with a null result, whatever the connection
                // outcome.
                Tasks.e(null)
            }
        }
    }

    override fun release()
    {
        val receiver = first as OnContentServerApiResponseListener
        val paramet = second as Response
        val activity = receiver.activity
        // The access-denied dialog is shown first, then success is reported with a null result and
        // the response's type.
        ErrorDialog.showDialog(activity, activity.getString(R.string.msg_access_denied))
        receiver.onSuccess(null, paramet.type)
    }

    override fun onComplete(task: Task<*>)
    {
        val receiver = first as EnhancedIntentService
        val paramet = second as Intent

        // Runs whatever the task's outcome.
        receiver.a(paramet)
    }

    override fun onResult(emitter: ReadinessCheck?)
    {
        ServerApi.requestWithListener(first as Bundle, (second as OnServerApiResponseListener<*>).setEmitter(emitter!!), false)
    }

    override fun create(container: DependencyContainer?): Any?
    {
        val receiver = first as String
        val paramet = second as Component<*>
        try
        {
            // The finally block ends the trace section even when component creation throws.
            Trace.beginSection(receiver)
            return paramet.f.i(container)
        }
        finally
        {
            Trace.endSection()
        }
    }
}
