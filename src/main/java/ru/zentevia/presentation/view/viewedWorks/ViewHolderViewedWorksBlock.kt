/*
 * Holds a ViewedWorksView inside a RecyclerView list and connects its item callbacks to work
 * actions. The constructor builds one WorkInfoListener whose methods call WorkActionHandler, which
 * is created from the activity, and the lambdas passed in by the adapter. It then sets the view's
 * orientation, layout params, listener and top divider. viewedWorkType chooses which analytics
 * event is sent when a work page is opened, and savedState is passed on to that page-opening call.
 */
package ru.zentevia.presentation.view.viewedWorks

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler

import unnamed.AppMetricaReporter
import unnamed.WorkInfoListener

class ViewHolderViewedWorksBlock(
    view: View,
    activity: MainActivity,
    horizontal: Boolean,
    private val viewedWorkType: ViewedWorkType? = null,
    private val onRefresh: (() -> Unit) = { },
    private val onBasketAction: (EntityWorkInfo) -> Unit = {},
    private val onItemClick: (EntityWorkInfo) -> Unit = {},
    private val onInBasketClick: ((EntityWorkInfo) -> Unit)? = null,
    private val savedState: Bundle = Bundle()
) : RecyclerView.ViewHolder(view) {

    // Nullable because the lookup may find no view; the run block below then configures nothing.
    internal val viewedWorksView: ViewedWorksView?
    private val actionHandler: WorkActionHandler = WorkActionHandler(activity)

    init {

        val listener = object : WorkInfoListener {
            override fun onCleared() {
                onRefresh.invoke()
            }

            override fun onItemPositionChanged(entityWorkInfo: EntityWorkInfo, position: Int) {
                if (entityWorkInfo.isInBasket) {
                    // For items already in the basket, a supplied onInBasketClick replaces the buy
                    // flow. invoke returns Unit, which is non-null, so the right side of ?: runs
                    // only when the lambda is null.
                    onInBasketClick?.invoke(entityWorkInfo) ?:
                    actionHandler.onBuyButtonClick(WorkPageUtils.fromWorkInfo(entityWorkInfo), onComplete = { _, _ ->
                        onRefresh.invoke()
                    }) { _, _ ->
                        onBasketAction.invoke(entityWorkInfo)
                    }
                } else {
                    // Buy flow with two callbacks: onComplete refreshes the list, and the trailing
                    // lambda passes the item to onBasketAction.
                    actionHandler.onBuyButtonClick(WorkPageUtils.fromWorkInfo(entityWorkInfo), onComplete = { _, _ ->
                        onRefresh.invoke()
                    }) { _, _ ->
                        onBasketAction.invoke(entityWorkInfo)
                    }
                }
            }

            override fun onItemSelected(entityWorkInfo: EntityWorkInfo) {
                // Runs the favourite action, then reports the item through onItemClick.
                actionHandler.onFavoriteClick(WorkPageUtils.fromWorkInfo(entityWorkInfo)) { _, _ ->
                    onItemClick.invoke(entityWorkInfo)
                }
            }

            override fun onItemRemoved(entityWorkInfo: EntityWorkInfo) {
                // Sends the basket or favourites event, depending on viewedWorkType, before the
                // work page is opened.
                sendAnalytics(
                    AppmetricaEventType.OPEN_ITEM_FROM_CART_HISTORY_BLOCK.id,
                    AppmetricaEventType.OPEN_ITEM_FROM_FAVORITE_HISTORY_BLOCK.id
                )
                // The refresh lambda is passed as the callback, and savedState goes with the call.
                actionHandler.openWorkPageAfterAdultCheck(WorkPageUtils.fromWorkInfo(entityWorkInfo), { onRefresh.invoke() },savedState)
            }

        }

        val divider = view.findViewById<View>(R.id.filter_panel_divider)
        val topsButtonView = view.findViewById<View>(R.id.tops_button)
        // The tops button is shown only in horizontal mode.
        topsButtonView.visibility = if (horizontal) View.VISIBLE else View.GONE

        viewedWorksView = view.findViewById(R.id.viewed_works_view)
        viewedWorksView?.run {
            setHorizontal(horizontal)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            this.listener = listener
            // The divider is handed to the view as topDivider, along with the listener built
            // above.
            topDivider = divider
        }
    }

    // Takes both event ids so each caller names its events and this method picks one by
    // viewedWorkType.
    private fun sendAnalytics(cartEvent: String, favoriteEvent: String) {
        // A null viewedWorkType, or any type other than BASKET or FAVORITES, sends no event.
        val appEvent = viewedWorkType?.let {
            when (it) {
                ViewedWorkType.BASKET -> cartEvent
                ViewedWorkType.FAVORITES -> favoriteEvent
                else -> null
            }
        }
        appEvent?.run {
            // Builds the event with the chosen name and reports it through AppMetricaReporter.
            AppMetricaEvent().apply {
                this.event = appEvent
                AppMetricaReporter.reportEvent(this)
            }
        }
    }
}
