/*
 * Switches a cart screen between a loading panel, the cart list, an empty-cart message and a list
 * of recent works, depending on the cart items it is given and on a server reply. The constructor
 * starts in the loading state. checkCartState then either passes non-empty items to the listener
 * after setting each item's delivery method id, or runs the recent-works check. That check queries
 * the server only when at least three work ids are stored, and shows recent works only if the
 * reply has at least three. The pending request and the recent-works holder are kept in fields so
 * showCart and onDestroy can cancel and release them.
 */
package ru.zentevia.fragment.cart.first.handler

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zentevia.R
import ru.zentevia.dao.WorkIdsDatabase
import ru.zentevia.fragment.cart.first.converter.CartItem
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.cart.RecentWork
import ru.zentevia.server.entities.cart.RecentWorkData
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.ext.findIn
import ru.zentevia.utils.ext.from

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class CartStateHandler(
    private val activity: AppCompatActivity,
    root: View,
    private val listener: Listener,
) {
    private val recentWorksContainer: View =
        findIn(R.id.recent_works_container, root)
    private val emptyCartContainer: ImageView =
        from(R.id.empty_cart_container, root)
    private val progress: View = findIn(R.id.progress_panel, root)
    private val cartEmpty: View = findIn(R.id.empty_cart, root)
    private val noConnectionHolder: NoConnectionHolder =
        from(R.id.no_connection_overlay, root)
    private val cart: SwipeRefreshLayout = from(R.id.cart_refresh_layout, root)
    private val emptyCartTitle: TextView = from(R.id.textview_cart_empty, root)
    /**
     * Set only when recent works are shown. showCart and onDestroy destroy it if present.
     */
    private var recentWorksHolder: RecentWorksHolder? = null
    /**
     * Kept so a request still in flight can be cancelled once the cart has items or the screen is
     * destroyed.
     */
    private var recentWorksCall: PrepareCall? = null

    init {
        findIn(R.id.button_start_shopping, cartEmpty).setOnClickListener { v: View ->
            listener.onStartPurchaseButtonClick()
            AnalyticsActions.sendEmptyCartButtonClicked(v.context)
        }
        // The loading panel stays up until the first checkCartState or checkConvertedCartState
        // call picks a state.
        showProgress()
    }

    fun checkCartState(items: List<EntityCartItem>) {
        if (items.isNotEmpty()) {
            showCart(items)
        } else {
            showEmptyCartOrRecentWorks()
        }
    }

    /**
     * Reacts only to an empty converted list. A non-empty list leaves the current visibility
     * unchanged.
     */
    fun checkConvertedCartState(items: List<CartItem>) {
        if (items.isEmpty()) {
            showEmptyCartOrRecentWorks()
        }
    }

    private fun showProgress() {
        cart.visibility = View.GONE
        progress.visibility = View.VISIBLE
        cartEmpty.visibility = View.GONE
    }

    private fun showEmptyCartOrRecentWorks() {
        checkRecentWorks()
    }

    // Joins the stored work ids into a comma-separated list
    private fun convertWorkIdsToString(): String {
        val works = WorkIdsDatabase.list
        val idsStringBuilder = StringBuilder()
        // For stored ids 5, 8 and 13 the result is "5,8,13", with no trailing comma.
        idsStringBuilder.append(works[0].id)
        var index = 1
        while (index < works.size) {
            idsStringBuilder.append(",")
            idsStringBuilder.append(works[index].id)
            ++index
        }
        return idsStringBuilder.toString()
    }

    private fun checkRecentWorks() {
        // With fewer than three stored ids no request is made and the plain empty-cart message is
        // shown.
        if (WorkIdsDatabase.count < 3) {
            showEmptyCart()
            return
        }
        val data = Bundle()
        data.putString("ids", convertWorkIdsToString())
        recentWorksCall = ServerApi.request(
            data,
            object :
                OnServerApiResponseListener<RecentWorkData>(activity) {
                // Runs for any reply. Whichever state it chooses, the no-connection overlay is
                // hidden afterwards.
                public override fun onResponse(
                    recentWork: RecentWorkData,
                    responseType: ResponseType,
                ) {
                    Log.e("onResponse", "" + recentWork)
                    val recentWorks = recentWork.works
                    // A reply with no works, or fewer than three, gets the same empty-cart view as
                    // having too few stored ids.
                    if (recentWorks == null || recentWorks.size < 3) {
                        showEmptyCart()
                    } else {
                        showRecentWorks(recentWorks)
                    }
                    NoConnectionHolder.hideHolder(noConnectionHolder)
                }

                // On failure the empty cart is shown. The overlay appears only if
                // NoConnectionHolder finds the connection lost.
                public override fun onError(error: ServerApiException, message: String?) {
                    showEmptyCart()
                    NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
                }
            }
                .setShowNoConnectionDialog(true)
        )
    }

    private fun showEmptyCart() {
        cart.visibility = View.GONE
        progress.visibility = View.GONE
        cartEmpty.visibility = View.VISIBLE
        recentWorksContainer.visibility = View.GONE
        emptyCartContainer.visibility = View.VISIBLE
        emptyCartContainer.setImageResource(R.drawable.cart_empty_recent_works)
        emptyCartTitle.setText(R.string.notification_cart_empty)
        emptyCartTitle.visibility = View.VISIBLE
    }

    private fun showRecentWorks(recentWorks: List<RecentWork>) {
        cart.visibility = View.GONE
        progress.visibility = View.GONE
        // Recent works sit inside the empty-cart container, so that container is made visible, not
        // the cart.
        cartEmpty.visibility = View.VISIBLE
        emptyCartContainer.visibility = View.VISIBLE
        emptyCartContainer.setImageResource(R.drawable.cart_empty_recent_works)
        recentWorksContainer.visibility = View.VISIBLE
        // The title is cleared and hidden so the recent-works list takes the place of the
        // empty-cart message.
        emptyCartTitle.text = ""
        emptyCartTitle.visibility = View.GONE
        val recyclerView = from<RecyclerView>(R.id.recent_works_recyclerview, cartEmpty)
        recentWorksHolder = RecentWorksHolder(recyclerView)
        // Each call builds a fresh holder for the recycler view found under the empty-cart
        // container.
        recentWorksHolder!!.init(activity, recentWorks)
        AnalyticsActions.sendEmptyCartShown(cartEmpty.context)
    }

    private fun showCart(items: List<EntityCartItem>) {
        cart.visibility = View.VISIBLE
        progress.visibility = View.GONE
        cartEmpty.visibility = View.GONE
        // Releases the recent-works list and cancels any pending request, so a late reply cannot
        // swap the visible cart for the empty state.
        if (recentWorksHolder != null) {
            recentWorksHolder!!.destroy()
        }
        if (recentWorksCall != null) {
            recentWorksCall!!.cancel()
        }
        // Delivery ids are set on the items themselves before the listener receives them.
        analysisItemsDeliveryMethodId(items)
        listener.onNeedShowCart(items)
    }

    // An item with a single delivery method gets it preselected, otherwise 0
    private fun analysisItemsDeliveryMethodId(cartItems: List<EntityCartItem>) {
        for (item: EntityCartItem in cartItems) {
            // An item with no methods also gets 0.
            val id = if (item.methods.size == 1) item.methods[0].id else 0
            item.deliveryMethodId = id
        }
    }

    fun hideProgressOnError() {
        // Hides only the inner progress_empty_screen view. The progress panel's own visibility is
        // left unchanged.
        progress.findViewById<View>(R.id.progress_empty_screen).visibility = View.GONE
        NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
    }

    fun showSettingsProgress() {
        // A translucent background keeps the content behind the panel visible while settings load.
        // hideSettingsProgress restores the opaque white.
        progress.setBackgroundResource(R.color.transparent_white)
        progress.visibility = View.VISIBLE
    }

    fun hideSettingsProgress() {
        progress.setBackgroundResource(R.color.white)
        progress.visibility = View.GONE
    }

    /**
     * Same cleanup as showCart, without changing any visibility.
     */
    fun onDestroy() {
        if (recentWorksHolder != null) {
            recentWorksHolder!!.destroy()
        }
        if (recentWorksCall != null) {
            recentWorksCall!!.cancel()
        }
    }

    /**
     * Implemented by the owner of the cart screen: one callback for the start-shopping button, one
     * to display non-empty items.
     */
    interface Listener {
        fun onStartPurchaseButtonClick()

        fun onNeedShowCart(items: List<EntityCartItem>)
    }
}
