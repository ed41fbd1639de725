/*
 * Switches the cart screen between a loading panel, the filled cart and an empty-cart view, and
 * runs a block of viewed works shown with the empty state. The owning screen passes loaded items
 * to checkCartState. A non-empty list goes to showCart, which presets each item's delivery method
 * and hands the items back through Listener.onNeedShowCart. An empty list shows the empty view and
 * asks the listener for recommendations. Actions on viewed works run through a WorkActionHandler
 * and report back through the same Listener.
 */
package ru.zentevia.presentation.fragment.cart.first.handler

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.core.utils.ext.findIn
import ru.zentevia.core.utils.ext.from
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.data.cart.contracts.CartAddResponse
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView
import server.ResponseType
import unnamed.WorkInfoListener

class CartStateHandler(
    root: View,
    owner: MainActivity?,
    private val listener: Listener
) {

    /**
     * Stays null until initTopMenuState runs; while null, checkCartState skips toggling the clear
     * item.
     */
    private var topMenu: Menu? = null
    private val recentWorksContainer = from<LinearLayout>(R.id.recent_works_container, root)
    private val progress = from<View>(R.id.progress_panel, root)
    private val cartEmpty = from<View>(R.id.empty_cart, root)
    private val noConnectionHolder = from<NoConnectionHolder>(R.id.no_connection_overlay, root)
    private val cart = from<SwipeRefreshLayout>(R.id.cart_refresh_layout, root)
    private val emptyCartTitle = from<TextView>(R.id.textview_cart_empty, root)
    private var viewedWorksContainer = from<ViewedWorksView>(R.id.empty_viewed_works, root)
    private val workActionHandler = WorkActionHandler(owner)
    /**
     * Accumulated viewed works; positions in this list are what updateBasket receives, so its
     * order must match what the viewed-works view shows.
     */
    private var viewedWorksList = mutableListOf<EntityWorkInfo>()

    init {
        from<View>(R.id.button_start_shopping, cartEmpty).setOnClickListener {
            listener.onStartPurchaseButtonClick()
        }
        // The handler starts in the loading state, which lasts until checkCartState or
        // hideProgress is called.
        showProgress()
        initViewedWorkBlock()
    }

    interface Listener {
        fun onNeedShowCart(items: List<EntityCartItem>)
        fun onNeedShowRecommendedWorks(personalRecommendationData: PersonalRecommendationData?)
        fun updateBasket(viewedWorkPosition: Int)
        fun onStartPurchaseButtonClick()
    }

    fun checkCartState(items: List<EntityCartItem>, recommendationData: PersonalRecommendationData? = null) {
        if (items.isNotEmpty()) {
            showCart(items)
        } else {
            showEmptyCartOrRecommendedWorks(recommendationData)
        }
        // The clear item is shown only for a non-empty cart, and nothing happens if no menu has
        // been set yet.
        topMenu?.findItem(R.id.menu_clear)?.isVisible = items.isNotEmpty()
    }

    fun showProgress() {
        cart.visibility = View.GONE
        progress.visibility = View.VISIBLE
        cartEmpty.visibility = View.GONE
    }

    fun hideProgress() {
        cart.visibility = View.VISIBLE
        progress.visibility = View.GONE
        cartEmpty.visibility = View.GONE
    }

    private fun showEmptyCartOrRecommendedWorks(personalRecommendationData: PersonalRecommendationData?) {
        showEmptyCart()
        // The recommendations container is shown only when data is present, but the listener is
        // called even with null.
        recentWorksContainer.visibility = if (personalRecommendationData != null)
            View.VISIBLE else View.GONE
        listener.onNeedShowRecommendedWorks(personalRecommendationData)
    }

    private fun showEmptyCart() {
        cart.visibility = View.GONE
        progress.visibility = View.GONE
        cartEmpty.visibility = View.VISIBLE
        emptyCartTitle.setText(R.string.notification_cart_empty)
    }

    private fun initViewedWorkBlock() {
        val viewedWorksListener = object : WorkInfoListener {
            override fun onItemPositionChanged(work: EntityWorkInfo, position: Int) {
                // This callback acts as the buy action. When the cart is updated it shows the
                // translucent progress overlay, logs the event, passes the work's index in
                // viewedWorksList to updateBasket, and raises the stored cart counter by one. The
                // index is -1 if a refresh has replaced the list and it no longer holds that work.
                workActionHandler.onBuyButtonClick(
                    data = WorkPageUtils.fromWorkInfo(work),
                    onComplete = { workId: Long, inCart: Boolean ->
                        viewedWorksContainer.setInCart(workId, inCart)
                    },
                    onCartUpdated = { _: EntityNew, _: ResponseType ->
                        showSettingsProgress()
                        sendAppMetricaEvent(AppMetricaEvent().apply {
                            event = AppmetricaEventType.ADD_TO_CART_FROM_CART_HISTORY_BLOCK.id
                        })
                        listener.updateBasket(viewedWorksList.indexOf(work))
                        UserPersisted.saveCartCounter(UserPersisted.getCartCounter() + 1)
                    }
                )
            }

            // This callback opens the work page after the adult check and then redraws the
            // viewed-works list. The extras tag the cart screen and the watched block as the
            // source.
            override fun onItemRemoved(work: EntityWorkInfo) {
                sendAppMetricaEvent(AppMetricaEvent().apply {
                    event = AppmetricaEventType.OPEN_ITEM_FROM_CART_HISTORY_BLOCK.id
                })
                workActionHandler.openWorkPageAfterAdultCheck(WorkPageUtils.fromWorkInfo(work),
                    {
                        viewedWorksContainer.adapter.notifyDataSetChanged()
                    }, Bundle().apply {
                        putString("from_screen", "cart_screen")
                        putString("from_block", "watched")
                    })
            }

            // This callback toggles the favorite state, then logs the event and updates the heart
            // in the viewed-works view.
            override fun onItemSelected(work: EntityWorkInfo) {
                workActionHandler.onFavoriteClick(WorkPageUtils.fromWorkInfo(work)) { workId, inLibrary ->
                    sendAppMetricaEvent(AppMetricaEvent().apply {
                        event = AppmetricaEventType.ADD_TO_FAVORITE_FROM_CART_HISTORY_BLOCK.id
                    })
                    viewedWorksContainer.setFavorite(workId, inLibrary)
                }
            }

            override fun onCleared() {}
        }
        with(viewedWorksContainer) {
            setHorizontal(false)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            // Inside with, this assigns the view's own listener property, not the handler's
            // Listener field.
            listener = viewedWorksListener
            setIsCanUpdate(false)
        }
    }

    /**
     * An empty batch is ignored even when isAfterRefresh is true, so a refresh that returns
     * nothing keeps the old works on screen. Otherwise, a refresh replaces the list and any other
     * call appends to it.
     */
    fun showViewedWorks(data: List<EntityWorkInfo>, isAfterRefresh: Boolean) {
        if (data.isEmpty()) {
            return
        }
        if (isAfterRefresh) {
            viewedWorksList.clear()
        }
        viewedWorksList.addAll(data)
        viewedWorksContainer.visible()
        // The same mutable list instance is handed to the view on every call.
        viewedWorksContainer.works = viewedWorksList
    }

    private fun showCart(items: List<EntityCartItem>) {
        hideProgress()
        recentWorksContainer.gone()
        analysisItemsDeliveryMethodId(items)
        listener.onNeedShowCart(items)
    }

    /**
     * A single available method is preselected; any other count resets the choice to 0. For
     * example, one method with id 7 gives 7, while two methods give 0.
     */
    private fun analysisItemsDeliveryMethodId(cartItems: List<EntityCartItem>) {
        for (item in cartItems) {
            item.deliveryMethodId = if (item.methods.size == 1) {
                item.methods[0].id
            } else {
                0
            }
        }
    }

    /**
     * Only the inner spinner is hidden; the progress panel stays visible while the no-connection
     * overlay updates its own visibility.
     */
    fun hideProgressOnError() {
        progress.findViewById<View>(R.id.progress_empty_screen).visibility = View.GONE
        NoConnectionHolder.updateVisibility(noConnectionHolder)
    }

    /**
     * Overlays the current content without hiding the cart; hideSettingsProgress restores the
     * white background that the full loading state uses.
     */
    fun showSettingsProgress() {
        progress.setBackgroundResource(R.color.transparent_white)
        progress.visibility = View.VISIBLE
    }

    fun hideSettingsProgress() {
        progress.setBackgroundResource(R.color.white)
        progress.visibility = View.GONE
    }

    fun initTopMenuState(menu: Menu?) {
        // A null menu throws here because of the non-null assertion.
        topMenu = menu!!
    }
}
