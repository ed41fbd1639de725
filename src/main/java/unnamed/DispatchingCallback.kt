package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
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
) : StringConsumer, BooleanConsumer, com.google.android.material.tabs.c, Callable2,
    MenuItemClickListener2, TaskCompleteListener, ToggleListener2, Consumer3,
    Consumer2, BundleConsumer, SuccessCallback {
    // apply, removeObserver, execute, onTaskFinished and onWaitFinished moved to DispatchingCallbackLibInternals.kt
    // (library internals; no app file builds them).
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
                handler.fragmentCallback.onRefresh()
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
    
    override fun onToggle(p0: Boolean, p1: Boolean) {
        (this.target as WorkCreatingHandler).callbacks.onVisibilityChanged(p1)
    }
    
    override fun accept2(p0: String?) {
        when (this.kind) {
            0x0 -> {
                val fragment: ShopRulesFragment = this.target as ShopRulesFragment
                // A null link becomes an empty string here. The other branch needs a non-null p0.
                val link: String = p0 ?: ""
                ContextExt.openUrl(ContextExt.instance, fragment.mainActivity, link)
            }
            
            else -> {
                val textView: TextView = this.target as TextView
                val context: Context = textView.context
                val hasChrome: Boolean = AppUiUtils.isChromeInstalled(context)
                // Chrome is preferred when installed. Otherwise the link goes to the
                // com.android.browser package.
                if (hasChrome) {
                    AppUiUtils.openUrlInPackage(0x7F130588, context, p0!!, "com.android.chrome")
                } else {
                    AppUiUtils.openUrlInPackage(0x7F130589, context, p0!!, "com.android.browser")
                }
            }
        }
    }
    
    override fun onBundleResult(p0: Bundle, p1: String) {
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
        val campaign: AdvertisingCampaign = fragment.campaignData!!
        val items: List<AdvertisingMenuItem> = AdvertisingMenuItem.entries
        // first throws NoSuchElementException if no menu entry has this menu id.
        val selected: AdvertisingMenuItem = items.first { p0!!.itemId == it.id }
        fragment.onMenuItemSelected(campaign, selected)
        return true
    }
    
    override fun onSuccess(p0: Any?) {
        val callback: YandexMapsCallback = this.target as YandexMapsCallback
        callback.invoke(p0)
    }
}
