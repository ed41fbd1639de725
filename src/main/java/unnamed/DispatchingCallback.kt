package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment
import ru.zentevia.presentation.fragment.chat.SwipeRefreshLayoutHandler
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.handler.WorksRequestCallback

/**
 * Adapter for many listener interfaces at once. `kind` picks the branch, and each branch casts
 * `target` to the type it expects. A `kind`/`target` pair that doesn't match fails with
 * ClassCastException when the callback fires, not at construction.
 */
class DispatchingCallback(
	val target: Any,
	val kind: Int,
) : StringConsumer, BooleanConsumer, com.google.android.material.tabs.c, Callable2, Executable,
    TaskAwaiter, MenuItemClickListener2, TaskCompleteListener, ToggleListener2, Consumer3,
    Consumer2, BundleConsumer, SuccessCallback, ActivationBarrierCallback, FunctionWithThrowable<Any?, Any?> {
    override fun onRefresh() {
        when (this.kind) {
            // Kind 0x02 is the only one with a refresh action. Every other kind is treated as a
            // WorkFavoriteUiHandler.
            0x02 -> (this.target as SwipeRefreshLayoutHandler).refreshAction.invoke()
            
            else -> {
                val handler: WorkFavoriteUiHandler = this.target as WorkFavoriteUiHandler
                val swipeRefresh: SwipeRefreshLayout = handler.swipeRefresh
                // The spinner is switched on before the reload starts, so it is already showing
                // while the refresh runs.
                swipeRefresh.setRefreshing(true)
                handler.scope.refresh()
            }
        }
    }
    
    override fun accept(p0: Any?) {
        when (this.kind) {
            // Kinds with the same cast share a branch. Any kind not listed falls through to
            // WorksResultCallback.
            0x10, 0x11 -> (this.target as WorkPageCallback).invoke(p0)
            0x13, 0x14 -> (this.target as WorksAfterSearchCallback).invoke(p0)
            0x15 -> (this.target as WorksRequestCallback).invoke(p0)
            else -> (this.target as WorksResultCallback).invoke(p0)
        }
    }
    
    override fun apply(p0: Any?): Any? {
        return io.appmetrica.analytics.location.impl.u.a(
            this.target as io.appmetrica.analytics.location.impl.u,
            p0 as LocationManager
        )
    }
    
    override fun onToggled(p0: Boolean, p1: Boolean) {
        (this.target as WorkCreatingHandler).callbacks.onSwitchChanged(p1)
    }
    
    fun removeObserver() {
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
    
    override fun execute(): Any? {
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
    
    override fun onTaskFinished(p0: Task<*>): Any? {
        val latch: CountDownLatch = this.target as CountDownLatch
        val executor: ExecutorService = Utils.a
        // The task result is never checked, so the waiting side is released on success, failure or
        // cancellation alike.
        latch.countDown()
        return null
    }
    
    override fun onLinkClicked(p0: String?) {
        when (this.kind) {
            0x0 -> {
                val fragment: ShopRulesFragment = this.target as ShopRulesFragment
                // A null link becomes an empty string here. The other branch needs a non-null p0.
                val link: String = p0 ?: ""
                ContextExt.openUrl(fragment.minPriceName, link)
            }
            
            else -> {
                val textView: TextView = this.target as TextView
                val context: Context = textView.context
                val hasChrome: Boolean = BrowserLauncher.isChromeInstalled(context)
                // Chrome is preferred when installed. Otherwise the link goes to the
                // com.android.browser package.
                if (hasChrome) {
                    BrowserLauncher.openInBrowser(0x7F130588, context, p0!!, "com.android.chrome")
                } else {
                    BrowserLauncher.openInBrowser(0x7F130589, context, p0!!, "com.android.browser")
                }
            }
        }
    }
    
    override fun onResult(p0: Bundle, p1: String) {
        val fragment: WorksAfterSearchFragment = this.target as WorksAfterSearchFragment
        // A missing key reads as false, so feedback search is hidden only when the flag is
        // explicitly true.
        val hideFeedback: Boolean = p0.getBoolean("hide_feedback_search_value", false)
        if (hideFeedback) {
            fragment.hideFeedbackSearch()
        }
    }
    
    override fun onComplete(p0: Task<*>) {
        val future: ScheduledFuture<*> = this.target as ScheduledFuture<*>
        // false lets an already running action finish uninterrupted. Only a pending run is
        // cancelled, whatever the task outcome.
        future.cancel(false)
    }
    
    override fun onMenuItemClick(p0: MenuItem?): Boolean {
        val fragment: ViewCampaignInfoFragment = this.target as ViewCampaignInfoFragment
        // Needs a loaded campaign and a non-null item.
        val campaign: AdvertisingCampaign = fragment.campaign!!
        val items: List<AdvertisingMenuItem> = fragment.emptyItems
        // first throws NoSuchElementException if no entry in emptyItems has this menu id.
        val selected: AdvertisingMenuItem = items.first { p0!!.itemId == it.menuId }
        fragment.onMenuItemSelected(campaign, selected)
        return true
    }
    
    override fun onSuccess(p0: Any?) {
        val callback: YandexMapsCallback = this.target as YandexMapsCallback
        callback.invoke(p0)
    }
    
    override fun onWaitFinished() {
        val barrier: io.appmetrica.analytics.impl.h6 = this.target as io.appmetrica.analytics.impl.h6
        io.appmetrica.analytics.impl.h6.a(barrier)
    }
}
