/*
 * Builds and drives the grid of a master's shop items inside a given parent view: it finds the
 * progress, not-found and list views, puts an adapter into a two-column grid and passes clicks to
 * a Listener, sending guests to authorization instead. Scrolling near the end of the list asks the
 * listener for the next page. canUpdate gates this so that only one request is pending at a time,
 * and updateList turns it back on when a full page of 40 arrives. Favorite changes made elsewhere
 * come in over an RxBus session, which destroy disposes. Callers use
 * detectListStateAfterFirstLoading for the first page, updateList for later pages and
 * notifyFilterStateChanged before reloading.
 */
package ru.zentevia.fragment.mastershop.handler

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.mastershop.adapter.MasterShopAdapter
import ru.zentevia.fragment.profile.handler.ButtonBlockHandler
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.listeners.HiddenBarListener
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.profile.EntityProfile
import ru.zentevia.server.entities.shop.get.EntityItem
import ru.zentevia.server.lmService
import ru.zentevia.ui.view.ItemOffsetDecoration
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.getDp

class MasterShopUiHandler(
    private val owner: Activity,
    parent: View,
    additionalParams: AdditionalParams,
    profile: EntityProfile,
    private val listener: Listener
) {

    companion object {

        /**
         * How near the end the last visible position must be to request more. With 40 items,
         * position 30 or later triggers a load, since 30 >= 40 - 10.
         */
        private const val UPDATE_POINT = 10

    }

    private var progressPanel: View? = null
    private var notFoundText: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: MasterShopAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    private var bar: View? = null

    /**
     * Starts false and becomes true only after a full page arrives. checkPosition sets it back to
     * false, so repeated scroll callbacks before the next page do not send duplicate requests.
     */
    private var canUpdate = false
    /**
     * Set after the adapter is cleared, so the next onScrolled call skips one checkPosition and
     * then resets the flag.
     */
    private var isAdapterCleared = false

    private val rxBusSession = RxBusSession()

    /**
     * Clicks from the profile button block reach the listener only for signed-in users. Otherwise
     * the listener is asked to show authorization.
     */
    private val buttonBlockHandlerListener = object : ButtonBlockHandler.Listener {

        override fun onCircleButtonClick(userId: Long) {
            if (User.hasUserId())
                listener.onCircleButtonClick(userId)
            else
                listener.onNeedShowAuthorizeWindows()
        }

        override fun onChatButtonClick(savedChatData: Bundle) {
            if (User.hasUserId())
                listener.onChatButtonClick(savedChatData)
            else
                listener.onNeedShowAuthorizeWindows()
        }

    }

    init {
        init(parent, profile, additionalParams)
    }

    private fun init(parent: View, profile: EntityProfile, additionalParams: AdditionalParams) {
        progressPanel = parent.findViewById(R.id.progress_panel)
        notFoundText = parent.findViewById(R.id.master_shop_not_found_message)
        recyclerView = parent.findViewById(R.id.master_shop_recycler)

        // Both events carry an item id that may be null. A null id is ignored, and any other id
        // updates the matching favorite state in the adapter.
        rxBusSession
            .listen("work_appended_favorite", this::onFavoriteAppended)
            .listen(WorkPageFragment.WORK_REMOVED_FAVORITE, this::onFavoriteRemoved)

        val onProfileItemClickListener: () -> Unit =
            { listener.onProfileItemClick() }

        val onItemClickListener: (MasterShopAdapter, Int, List<IndexingInfo>) -> Unit = { _, pos, data ->
            listener.onItemClick(pos, data)
        }

        // A guest gets AuthRegFragment, but only when owner is a MainActivity; otherwise the click
        // does nothing.
        val onFavoriteButtonClickListener: (MasterShopAdapter, Int, List<IndexingInfo>) -> Unit = { adapter, pos, data ->
            if (!User.hasUserId()) {
                val fragment = AuthRegFragment.newInstance()
                (owner as? MainActivity)
                    ?.openFragmentForce(fragment)
            } else {
                // The adapter supplies the position and the data list. The item's isInFavourite
                // flag decides whether this click adds or removes the favorite.
                val item = data[pos]

                // The favorite state is shown at once and rolled back if the request fails
                if (!item.isInFavourite) {
                    adapter.notifyFavoriteAppended(item.itemId)
                    lmService
                        .appendToFavorites(item.itemId)
                        .consume(
                            { _, _ ->
                                AnalyticsActions.sendWorkAddedToFavorites(owner)
                                // Analytics and the positive-action counter are updated only after
                                // the server confirms the change.
                                User.addPositiveActionFavorite()
                            },
                            {
                                adapter.notifyFavoriteRemoved(item.itemId)
                            }
                        )
                } else {
                    adapter.notifyFavoriteRemoved(item.itemId)
                    lmService
                        .removeFromFavorites(item.itemId)
                        .consume(
                            { _, _ ->
                                User.removePositiveActionFavorite()
                            },
                            {
                                adapter.notifyFavoriteAppended(item.itemId)
                            }
                        )
                }
            }
        }

        adapter = MasterShopAdapter(
            owner, profile, additionalParams,
            onProfileItemClickListener,
            onItemClickListener,
            onFavoriteButtonClickListener,
            buttonBlockHandlerListener
        )

        layoutManager = GridLayoutManager(owner, 2)

        // Work items take one of the two columns so they sit in pairs. Every other view type spans
        // both columns.
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter!!.getItemViewType(position)) {
                    MasterShopAdapter.TYPE_WORK_ITEM -> 1
                    else -> 2
                }
            }
        }

        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(ItemOffsetDecoration(owner, R.dimen.recycler_view_grid_margin))
        recyclerView?.adapter = adapter

        bar = parent.findViewById(R.id.filter_bar_inside)
        // Needs filter_bar_inside in the parent, or the !! throws while the handler is being
        // built.
        recyclerView?.setOnTouchListener(HiddenBarListener(bar!!, recyclerView!!))

        setListeners(recyclerView!!)
    }

    private fun onFavoriteAppended(favId: Long?) {
        favId?.let { adapter?.notifyFavoriteAppended(it) }
    }
    private fun onFavoriteRemoved(favId: Long?) {
        favId?.let { adapter?.notifyFavoriteRemoved(it) }
    }

    fun proceedCircleStateChanged(isUserInCircle: Boolean) {
        adapter?.proceedCircleStateChanged(isUserInCircle)
    }

    fun updateContactId(contactId: Long) {
        adapter?.updateContactId(contactId)
    }

    private fun setListeners(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Image loading pauses while a fling is settling and resumes when the list is
                // dragged or idle.
                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The flag is used up by exactly one onScrolled call.
                if (isAdapterCleared) {
                    isAdapterCleared = false
                } else {
                    checkPosition()
                }
            }

        })
    }

    private fun toggleImageLoaderMode(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            adapter!!.setPauseLoadingImages()
        } else {
            adapter!!.setResumeLoadingImages()
        }
    }

    /**
     * Compares the last visible position with the item count. Example: 40 items with position 32
     * visible and canUpdate true shows the bottom progress and asks for more.
     */
    private fun checkPosition() {
        if (adapter == null) return

        val postItem = layoutManager!!.findLastVisibleItemPosition()
        val shownItemCount = adapter!!.itemCount

        if (postItem >= shownItemCount - UPDATE_POINT && canUpdate) {
            canUpdate = false
            adapter?.showBottomProgress(true)
            listener.onNeedUploading()
        }
    }

    /**
     * The argument is true when the first response was empty. Both branches set a 5dp padding, but
     * only a non-empty list is scrolled back to the top.
     */
    private fun hideProgressAndShowNotFoundLabelIfNeed(isContactResponseEmpty: Boolean) {
        bar?.visibility = View.VISIBLE
        progressPanel?.visibility = View.GONE

        if (!isContactResponseEmpty) {
            notFoundText?.visibility = View.GONE
            recyclerView?.setPadding(5.getDp(), 5.getDp(), 5.getDp(), 5.getDp())
            recyclerView?.scrollToPosition(0)
        } else {
            notFoundText?.visibility = View.VISIBLE
            recyclerView?.setPadding(5.getDp(), 5.getDp(), 5.getDp(), 5.getDp())
        }
    }

    /**
     * Handles the first page only. Later pages go straight to updateList.
     */
    fun detectListStateAfterFirstLoading(items: List<EntityItem>) {
        // This is true only when the list is empty. In that case the not-found label is shown,
        // updateList is skipped and further loads are stopped.
        val hasItems = items.isEmpty()
        hideProgressAndShowNotFoundLabelIfNeed(hasItems)

        if (!hasItems) {
            updateList(items)
        } else {
            canUpdate = false
        }
    }

    fun updateList(items: List<EntityItem>) {
        adapter?.showBottomProgress(false)
        adapter?.updateList(items)

        // Exactly 40 items counts as a full page, so more may follow. Any other size, such as 23,
        // stops further loading until the next full page.
        canUpdate = items.size == 40
    }

    /**
     * Hides only the inner empty-screen view. The progress panel itself stays in its current
     * state.
     */
    fun notifyUiAboutError() {
        progressPanel
            ?.findViewById<View>(R.id.progress_empty_screen)
            ?.visibility = View.GONE
    }

    /**
     * Shows progress and sets the not-found text for the coming reload, then empties the adapter.
     * canUpdate is left as it was until the new data arrives.
     */
    fun notifyFilterStateChanged(isApplied: Boolean) {
        progressPanel?.visibility = View.VISIBLE
        notFoundText?.setText(
            if (isApplied) R.string.items_not_found_by_parameters
            else R.string.master_works_not_found
        )

        adapter?.clear()
        isAdapterCleared = true
    }

    fun scrollToPosition(position: Int) {
        layoutManager?.scrollToPosition(position)
    }

    fun destroy() {
        // Disposing the bus session stops favorite events from reaching the adapter after destroy.
        rxBusSession.run { dispose() }
        adapter?.onDestroy()
    }

    /**
     * Implemented by the screen that owns this handler. It receives navigation and loading
     * requests, and the calls for guest users arrive here as onNeedShowAuthorizeWindows.
     */
    interface Listener {
        fun onItemClick(position: Int, worksIndexingInfo: List<IndexingInfo>)
        fun onNeedUploading()
        fun onProfileItemClick()
        fun onCircleButtonClick(userId: Long)
        fun onChatButtonClick(bundle: Bundle)
        fun onNeedShowAuthorizeWindows()
    }

}
