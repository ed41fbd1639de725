// Moved out of DispatchingCallback.kt unchanged: members that call library internals and that no app file builds;
// kept out of the build. apply (appmetrica location internals), removeObserver (compose snapshot observer list),
// execute (datatransport SQLiteEventStore/Uploader/WorkInitializer critical sections; kind 7 is built only by
// unnamed/UploadRetryTask, the datatransport Uploader's own lambda, the other kinds by nothing), onTaskFinished
// (crashlytics Utils executor) and onWaitFinished (appmetrica activation barrier). DispatchingCallback no longer lists
// the interfaces these implemented (FunctionWithThrowable, Executable, TaskAwaiter, ActivationBarrierCallback).
// accept (Consumer2's member; Consumer2 stands nowhere) came later: kinds 0x10-0x15 are built by no file (no
// `DispatchingCallback(x, 16..21)` anywhere), and WorkPageCallback, WorksAfterSearchCallback, WorksRequestCallback and
// WorksResultCallback stand nowhere in the tree.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import ru.zentevia.presentation.fragment.works.handler.WorksRequestCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

private fun DispatchingCallback.accept(p0: Any?) {
    when (this.kind) {
        // Kinds with the same cast share a branch. Any kind not listed falls through to
        // WorksResultCallback.
        0x10, 0x11 -> (this.target as WorkPageCallback).invoke(p0)
        0x13, 0x14 -> (this.target as WorksAfterSearchCallback).invoke(p0)
        0x15 -> (this.target as WorksRequestCallback).invoke(p0)
        else -> (this.target as WorksResultCallback).invoke(p0)
    }
}

private fun DispatchingCallback.apply(p0: Any?): Any? {
    return io.appmetrica.analytics.location.impl.u.a(
        this.target as io.appmetrica.analytics.location.impl.u,
        p0 as LocationManager
    )
}

private fun DispatchingCallback.removeObserver() {
    val observer: PairFunction = this.target as PairFunction
    // Reads and the reference swap happen under the same lock, so two concurrent removals
    // cannot lose each other's update.
    synchronized(androidx.compose.runtime.snapshots.a.c) {
        val observers: Iterable<PairFunction> = androidx.compose.runtime.snapshots.a.h
        // Presized when the source reports a size. Other iterables start at capacity 10.
        val remaining = ArrayList<PairFunction>(if (observers is Collection<*>) observers.size else 10)
        var removed: Boolean = false
        for (item in observers) {
            // only the first matching entry is dropped
            var keep = true
            // Matching uses equals(), so later duplicates of the same observer stay
            // registered. If nothing matches, the list is still replaced by an equal copy.
            if (!removed && item == observer) {
                removed = true
                keep = false
            }
            if (keep) {
                remaining.add(item)
            }
        }
        // A new list is assigned rather than the old one edited, so the previous list object
        // is left as it was.
        androidx.compose.runtime.snapshots.a.h = remaining
    }
}

private fun DispatchingCallback.execute(): Any? {
    when (this.kind) {
        0x6 -> {
            val store: SQLiteEventStore = this.target as SQLiteEventStore
            val builder = ClientMetrics.Builder()
            val map = HashMap<Any, Any>()
            val database: SQLiteDatabase = store.b()
            database.beginTransaction()
            try {
                val metrics: ClientMetrics = SQLiteEventStore.p(database.rawQuery(
                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    emptyArray<String>()
                ), com.google.android.datatransport.runtime.scheduling.persistence.a(store, map, builder, 2)) as ClientMetrics
                // Marked successful only after the row mapping finishes. If the query or
                // mapping throws, the finally block ends the transaction without commit.
                database.setTransactionSuccessful()
                return metrics
            } finally {
                database.endTransaction()
            }
        }
        
        0x7 -> {
            return (this.target as SQLiteEventStore).a()
        }
        
        0x8 -> {
            val store: SQLiteEventStore = (this.target as Uploader).i as SQLiteEventStore
            val operation = StoreOperation(store, 24)
            store.f(operation)
            return null
        }
        
        else -> {
            val initializer: WorkInitializer = this.target as WorkInitializer
            val database: SQLiteDatabase = (initializer.b as SQLiteEventStore).b()
            database.beginTransaction()
            val contexts: List<TransportContext>
            try {
                val encoding: Encoding = SQLiteEventStore.f
                // The join keeps only contexts with at least one stored event. DISTINCT keeps
                // a context with many events to a single entry.
                val query: String = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                contexts = SQLiteEventStore.p(database.rawQuery(query, emptyArray<String>()), CursorFunction(6)) as List<TransportContext>
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // Runs after endTransaction, so this work never holds the database transaction.
            // With no stored events the list is empty and nothing is called.
            for (context in contexts) {
                initializer.c.a(context, 1)
            }
            return null
        }
    }
}

private fun DispatchingCallback.onTaskFinished(p0: Task<*>): Any? {
    val latch: CountDownLatch = this.target as CountDownLatch
    val executor: ExecutorService = Utils.a
    // The task result is never checked, so the waiting side is released on success, failure or
    // cancellation alike.
    latch.countDown()
    return null
}

private fun DispatchingCallback.onWaitFinished() {
    val barrier: io.appmetrica.analytics.impl.h6 = this.target as io.appmetrica.analytics.impl.h6
    io.appmetrica.analytics.impl.h6.a(barrier)
}
