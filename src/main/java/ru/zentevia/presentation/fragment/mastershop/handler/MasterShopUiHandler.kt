/*
 * Builds the master shop list and keeps it in step with paging and event-bus updates. The
 * constructor finds the views and subscribes to favourite and buy-button events. It also creates
 * the adapter, with click callbacks routed to the work action handler, and attaches a two-column
 * grid and scroll listeners to the recycler view. The owner calls showInitialState to reset the
 * list to the header item, then appendItems for each page. While hasMore is set, the scroll
 * listener asks the navigation callback for the next page; hasMore and suppressLoad are the state
 * these calls share.
 */
package ru.zentevia.presentation.fragment.mastershop.handler

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.Objects

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.listeners.HidingScrollListener
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.mastershop.MasterShopUiListener
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopAdapter
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import ru.zentevia.presentation.view.ItemOffsetDecoration

import unnamed.ChatOpenListener
import unnamed.NavigationCallback
import unnamed.NoArgAction2

/**
 * Sets up the master shop list: adapter, two-column grid, paging and
 * favourite updates coming from the event bus.
 */
class MasterShopUiHandler(
    fragment: Fragment,
    view: View,
    savedInstanceState: Bundle,
    private val filterPanelHandler: MasterShopFilterPanelHandler,
    internal val navigationCallback: NavigationCallback,
) {

    internal val rxBusSession = RxBusSession()

    /**
     * Receives the id of each work the adapter reports through its last callback, under the shop
     * statistics source name, and is attached to the fragment lifecycle.
     */
    internal val viewsStatisticHandler = WorkViewsStatisticHandler(
        WorkViewsStatisticSource.SHOP.sourceName
    ).apply {
        attach(fragment.lifecycle)
    }

    /** Opens a chat for authorized users, the auth screen otherwise. */
    private val chatOpenListener = object : ChatOpenListener {
        // Users who are not authorized get the auth variant screen in place of the chat. The early
        // return keeps an authorized user from getting both screens.
        override fun openChat(args: Bundle) {
            if (UserPersisted.isAuthorized()) {
                navigationCallback.openFragment(ChatFragment.newInstance(args))
                return
            }
            navigationCallback.openFragment(
                SelectAuthVariantFragment.newInstance(),
            )
        }

        // Same check as openChat, but here the navigation callback opens the chat from the user id
        // alone.
        override fun openChatWithUser(userId: Long) {
            if (UserPersisted.isAuthorized()) {
                navigationCallback.openChatWithUser(userId)
                return
            }
            navigationCallback.openFragment(
                SelectAuthVariantFragment.newInstance(),
            )
        }
    }

    val headerView: View? = view.findViewById(R.id.include_headerView)
    val titleView: TextView? = view.findViewById(R.id.txt_title)
    val recyclerView: RecyclerView? = view.findViewById(R.id.rch_recyclerView)
    val hidingView: View? = view.findViewById(R.id.hiding_view)
    val contentView: View? = view.findViewById(R.id.content_view)
    val emptyView: View? = view.findViewById(R.id.empty_view)

    internal val workActionHandler =
        WorkActionHandler(fragment.requireActivity() as? MainActivity, false, toString())

    /**
     * The favourite events carry the work id. A payload that is not a Long becomes null and then
     * matches no item.
     */
    init {
        rxBusSession.subscribeEvent("work_appended_favorite") { event: Any? ->
            updateItemFavorite(true, event as? Long)
        }
        rxBusSession.subscribeEvent("work_removed_favorite") { event: Any? ->
            updateItemFavorite(false, event as? Long)
        }
        // A new handler bound to the main looper is made for each event, so the adapter refresh
        // runs on the main thread whichever thread published the event.
        rxBusSession.subscribeEvent("need_update_buy_button") { _: Any? ->
            ShopRefreshHandler(Looper.getMainLooper(), this)
                .obtainMessage()
                .sendToTarget()
        }
    }

    /**
     * The lambdas after the header action handle, in order, buy, favourite and open clicks on a
     * work, then the report of a work id. A buy click refreshes the cart count only when
     * navigationCallback is a MasterShopUiListener. A favourite click writes the new state back
     * through updateItemFavorite.
     */
    val adapter: MasterShopAdapter? = MasterShopAdapter(
        fragment,
        filterPanelHandler.rubricParams.additionalParams,
        savedInstanceState,
        // A tap on the shop header opens the master's profile.
        NoArgAction2 {
            navigationCallback.openFragment(ProfileFragment.newInstance(Bundle().apply {
                putLong("user_id", filterPanelHandler.rubricParams.additionalParams.userId)
            }))
        },
        { _, _, info: IndexingInfo ->
            workActionHandler.onBuyButtonClick(info, onComplete = { _, _ -> }) { entity, responseType ->
                (navigationCallback as? MasterShopUiListener)?.fragment?.cartHandler?.updateCartCount(entity, responseType)
            }
        },
        { _, _, info: IndexingInfo ->
            workActionHandler.onFavoriteClick(info) { workId, isFavorite -> updateItemFavorite(isFavorite, workId) }
        },
        { _, _, info: IndexingInfo -> workActionHandler.openWorkPageAfterAdultCheck(info) },
        { _, workId: Long -> viewsStatisticHandler.addWorkId(workId) },
    )

    /**
     * With two spans, two type-2 items in a row share it, for example positions 1 and 2 after a
     * full-width item at 0. A null view type, when the adapter is null, also fills the row.
     */
    val layoutManager: GridLayoutManager? = GridLayoutManager(fragment.requireContext(), 2).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 2 takes one of the two columns, every other type the whole row.
                return when (this@MasterShopUiHandler.adapter?.getItemViewType(position)) {
                    0 -> 2
                    1 -> 2
                    2 -> 1
                    else -> 2
                }
            }
        }
    }

    /**
     * Becomes true only when appendItems receives a full page. It is cleared as soon as a page is
     * requested or the list is reset, so at most one page request is pending.
     */
    var hasMore: Boolean = false
        private set

    /** Set when the list was reset, so the next scroll callback does not load a page. */
    private var suppressLoad: Boolean = false

    /**
     * This block must stay below adapter and layoutManager. Initializers run in declaration order,
     * so placed earlier it would read them as null.
     */
    init {
        recyclerView?.apply {
            setLayoutManager(this@MasterShopUiHandler.layoutManager)
            adapter = this@MasterShopUiHandler.adapter
            addItemDecoration(
                ItemOffsetDecoration(
                    Objects.requireNonNull(fragment.requireContext()),
                    R.dimen.dp_8,
                ),
            )
            // This listener and the one added in setListeners both receive scroll events. hide
            // slides hidingView up by its own height and show slides it back.
            setOnScrollListener(object : HidingScrollListener() {
                override fun hide() {
                    hidingView?.animate()?.translationY((-(hidingView.height)).toFloat())
                        ?.setInterpolator(AccelerateInterpolator(2f))
                }

                override fun show() {
                    hidingView?.animate()?.translationY(0f)
                        ?.setInterpolator(DecelerateInterpolator(2f))
                }
            })
        }
        setListeners(recyclerView!!)
    }

    private fun setListeners(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val adapter = adapter ?: return
                // During a fling, Picasso requests tagged with the adapter object are paused; they
                // resume once the list is idle or being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Picasso.get().pauseTag(adapter)
                } else {
                    Picasso.get().resumeTag(adapter)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first scroll event after showInitialState only clears the flag, so the reset
                // list does not start a page load.
                if (suppressLoad) {
                    suppressLoad = false
                    return
                }
                if (adapter != null) {
                    if (layoutManager != null) {
                        val last = layoutManager.findLastVisibleItemPosition()
                        // Loads ahead when the last visible position is within ten of the end.
                        // With 41 items (header plus 40 works), position 31 qualifies. hasMore is
                        // cleared before the request, so later scroll events don't repeat it until
                        // appendItems sets it again.
                        if (last >= adapter.itemCount - 10 && hasMore) {
                            hasMore = false
                            adapter.showBottomProgress(true)
                            navigationCallback.loadNextPage()
                        }
                    }
                }
            }
        })
    }

    /** Marks the item with the given id as favourite or not. */
    fun updateItemFavorite(isFavorite: Boolean, itemId: Long?) {
        // Builds a new list so the adapter can diff it. Every EntityItem with the matching id is
        // copied with the new flag, and a null id leaves all items as they are.
        val newList = adapter?.currentList?.map { data ->
            if (data is EntityItem && itemId != null && data.itemId == itemId) {
                data.copy(isInFavorite = isFavorite)
            } else {
                data
            }
        }
        adapter?.submitList(newList)
    }

    /** Shows the header and resets the list to the shop header item before the first page loads. */
    fun showInitialState(isSearch: Boolean) {
        headerView?.setVisibility(View.VISIBLE)
        // The portfolio title wins over the search title.
        if (filterPanelHandler.isPortfolio) {
            titleView?.setText(R.string.titleMainPortfolio)
        } else if (isSearch) {
            titleView?.setText(R.string.shopSearchOtherWorks)
        } else {
            titleView?.setText(R.string.shopTitle)
        }
        // Resets the list to the single header item. The flag below stops the scroll callback
        // caused by this reset from requesting a page, and paging waits for the first page again.
        adapter?.submitList(listOf(filterPanelHandler.rubricParams.additionalParams))
        suppressLoad = true
        hasMore = false
    }

    fun setHeaderVisible(visible: Boolean) {
        headerView?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Hides the bottom progress shown when the page was requested, then appends the page after the
     * current items. For example, 40 items keep paging on and 39 end it, while a last page of
     * exactly 40 leads to one more request.
     */
    fun appendItems(items: List<OwnAdapterData>) {
        adapter?.showBottomProgress(false)
        val newList =
            if (adapter != null && adapter.currentList != null) {
                adapter.currentList + items
            } else null
        adapter?.submitList(newList)
        // A full page of 40 items means more pages may follow.
        hasMore = items.size == 40
    }
}
