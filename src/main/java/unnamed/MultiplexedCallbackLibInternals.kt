// Moved out of MultiplexedCallback.kt unchanged: functions and cases that no app file builds (library internals); kept out of the build.
// No app file builds MultiplexedCallback for these: onRefresh kind 0 (blog), the firebase remote-config fetch/realtime
// members (recordFetchResult, submit = kind 3 from unnamed/RemoteConfigFetchTask, await kinds 4/5/else), firebase
// components (onResult(ComponentProvider), create), datatransport Uploader (execute), EnhancedIntentService (onComplete)
// and onResult(ReadinessCheck). The class no longer lists the interfaces these implemented (ResultFactory, TaskSubmitter,
// TaskAwaiter, TaskCompleteListener, ResultConsumer, HostCallback, CompletionListener2, Executable).
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.util.Log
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
import java.util.Date
import java.util.HashMap
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.presentation.fragment.blog.viewModel.BlogUIViewModel
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModel
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModelListener
import server.ServerApi

/**
 * Only kind 0 does anything, though first is cast to SwipeRefreshLayout before the kind is
 * checked. It turns the refresh indicator on and reaches the BlogViewModel through the listener's
 * outer-instance field. It then sets the repository page to 0 and requests the blog with the
 * current filter and true.
 */
private fun MultiplexedCallback.onRefreshKind0() {
    val view = first as SwipeRefreshLayout
    when (kind)
    {
        0 ->
        {
            val receiver = second as BlogUIViewModel

            view.isRefreshing = true

            val viewModel: BlogViewModel = (receiver.listener as BlogViewModelListener).`this$0`
            val filter = viewModel.filterViewModel.filter
            val repository = viewModel.requestRepository
            repository.page = 0
            repository.getBlog(filter, true)
        }
    }
}

/**
 * Records the fetch outcome in receiver.h and returns the same task on every path. When task.q()
 * is true, status -1 and the Date's millis are written in one edit while holding the lock on
 * rconfigHandler.b.
 */
private fun MultiplexedCallback.recordFetchResult(task: Task<*>): Any
{
    val receiver = first as ConfigFetchHandler
    val paramet = second as Date

    if (task.q())
    {
        val rconfigHandler: ConfigSharedPrefsClient = receiver.h
        synchronized(rconfigHandler.b) {
            rconfigHandler.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", paramet.time).apply()
        }
        return task
    }
    // Otherwise, a null task.l() leaves the stored state untouched. A
    // FirebaseRemoteConfigFetchThrottledException calls client.i(), and any other exception calls
    // client.h().
    val l: Exception = task.l() ?: return task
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

/**
 * The same provider goes to first and then to second; if the first call throws, the second never
 * runs.
 */
private fun MultiplexedCallback.onResult(rc: ComponentProvider)
{
    val receiver = first as ResultConsumer
    val firstListener = second as ResultConsumer

    receiver.onResult(rc)
    firstListener.onResult(rc)
}

/**
 * o is ignored. receiver.c is set while holding the lock on receiver, and the return value comes
 * from a separate Tasks.e(container) call.
 */
private fun MultiplexedCallback.submit(o: Any?): Task<*>
{
    val receiver = first as ConfigCacheClient
    val container = second as ConfigContainer

    synchronized(receiver) {
        receiver.c = Tasks.e(container)
    }
    return Tasks.e(container)
}

/**
 * Returns null for every kind. Kind 19 deletes events by id, and any other kind treats second as a
 * map from String keys to Int counts.
 */
private fun MultiplexedCallback.execute(): Any?
{
    val receiver = first as Uploader
    when (kind)
    {
        19 ->
        {
            val paramet = second as Iterable<*>
            val client = receiver.c as SQLiteEventStore

            // An empty iterable issues no statement; otherwise SQLiteEventStore.m turns the ids
            // into the IN clause.
            if (paramet.iterator().hasNext())
            {
                val sb = "DELETE FROM events WHERE _id in " + SQLiteEventStore.m(paramet)
                client.b().compileStatement(sb).execute()
            }
        }

        else ->
        {
            val paramet = second as HashMap<*, *>

            for ((key, value) in paramet)
            {
                // Each entry calls k on receiver.i with the count widened to Long and reason
                // INVALID_PAYLOD. A non-Int value or a non-String key fails its cast.
                val client = receiver.i as SQLiteEventStore
                client.k((value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, key as String)
            }
        }
    }
    return null
}

private fun MultiplexedCallback.await(task: Task<*>): Any?
{
    return when (kind)
    {
        // Kind 4 hands task, 0L and the string map to the handler's b and returns whatever b
        // returns.
        4 -> (first as ConfigFetchHandler).b(task, 0L, second as HashMap<String, String>)

        5 ->
        {
            // Kind 5 records the outcome and yields the task itself.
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
                    // A task whose q() is false becomes an IOException carrying l(), which the
                    // catch below handles like a connection failure.
                    if (!paramet.q())
                    {
                        throw IOException(paramet.l())
                    }
                    receiver.f = paramet.m() as HttpURLConnection
                    stream = receiver.f.getInputStream()
                    inputStream = receiver.f.getErrorStream()
                    httpResponseCode = receiver.f.getResponseCode()
                    // Only status 200 sets receiver.c to 8 under the lock on receiver and starts
                    // receiver.g; any other code falls through to the finally with
                    // httpResponseCode kept.
                    if (httpResponseCode == 200)
                    {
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
                    // When receiver.e is true the failure calls h(); otherwise it is only logged,
                    // and the finally block decides whether to retry.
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
                receiver.b(stream, inputStream)
                receiver.j(false)
                // Retry when in the foreground and there was no response or a retryable one
                val z: Boolean = !receiver.e && (httpResponseCode == null || ConfigRealtimeHttpClient.d(httpResponseCode))
                if (z)
                {
                    receiver.n(Date(System.currentTimeMillis()))
                }
                // An error is reported only when no retry was scheduled and a non-200 code was
                // read. For 500 with d(500) false, the message ends in "HTTP status code: 500",
                // while 403 takes its message from the error stream instead. Every other case
                // calls i().
                if (!z && httpResponseCode != null && httpResponseCode != 200)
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

            // Reached only after the try completes or an IOException was caught; f and g are then
            // cleared and a task holding null is returned.
            receiver.f = null
            receiver.g = null
            Tasks.e(null)
        }
    }
}

/**
 * task is ignored; the held Intent goes to receiver.a.
 */
private fun MultiplexedCallback.onComplete(task: Task<*>)
{
    val receiver = first as EnhancedIntentService
    val paramet = second as Intent

    receiver.a(paramet)
}

private fun MultiplexedCallback.onResult(emitter: ReadinessCheck?)
{
    // emitter!! throws NullPointerException for a null emitter before any request is made. The
    // listener returned by setEmitter is passed along with false.
    ServerApi.requestWithListener(first as Bundle, (second as OnServerApiResponseListener<*>).setEmitter(emitter!!), false)
}

/**
 * The Trace section named by first wraps the component's factory call. endSection runs in finally,
 * so the section is closed even when i throws.
 */
private fun MultiplexedCallback.create(container: DependencyContainer?): Any?
{
    val receiver = first as String
    val paramet = second as Component<*>
    try
    {
        Trace.beginSection(receiver)
        return paramet.f.i(container)
    }
    finally
    {
        Trace.endSection()
    }
}
