package unnamed

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture
import ru.zentevia.R
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment
import ru.zentevia.presentation.fragment.chat.SwipeRefreshLayoutHandler
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.topic.floatingFooter.TopicFloatingFooterHandler
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.view.ScrollableScrollView

/**
 * Adapter for many listener interfaces at once. `kind` picks the branch, and each branch casts
 * `target` to the type it expects. A `kind`/`target` pair that doesn't match fails with
 * ClassCastException when the callback fires, not at construction.
 */
class DispatchingCallback(
	val target: Any,
	val kind: Int,
) : StringConsumer,
    MenuItemClickListener2, TaskCompleteListener, ToggleListener2, Consumer3,
    BundleConsumer, SuccessCallback, ScrollableScrollView.OnScrollListener {
    // apply, removeObserver, execute, onTaskFinished and onWaitFinished moved to DispatchingCallbackLibInternals.kt
    // (library internals; no app file builds them). BooleanConsumer, Callable2, Consumer2 and material's tabs.c are no
    // longer listed: no member here implements them, they stand nowhere in the tree, and no caller uses this class as
    // one. accept() (kinds 0x10-0x15 and its else branch, Consumer2's member) went to the same file: no file builds
    // those kinds, and the four Works*/WorkPage callback types it casts to stand nowhere.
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
            // removeHiddenWorks drops the evaluation (feedback search) entries, as SearchEvaluationClickListener's
            // listener for this same result does.
            fragment.removeHiddenWorks()
        }
    }
    
    // Kind 5: TopicFloatingFooterHandler's topic_page_content. The floating footer hides while the page scrolls down
    // and comes back when it scrolls up or the end of scrollLayout (the scroll view's content) is in view.
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        val handler: TopicFloatingFooterHandler = this.target as TopicFloatingFooterHandler
        val scrollView: View = handler.root.findViewById(R.id.topic_page_content)
        val atEnd: Boolean = y + scrollView.height >= handler.scrollLayout.bottom
        handler.footerLayout.visibility = if (y > oldY && !atEnd) View.GONE else View.VISIBLE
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
