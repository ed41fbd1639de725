/*
 * Drives the favorite works screen: a two-column grid fed by WorkFavoriteAdapter, a
 * swipe-to-refresh layout, an EmptyView overlay for progress and empty states, and a filter bar
 * that hides on scroll. The owner calls refreshList or relies on swipe refresh, then passes the
 * first server response to detectListStateAfterFirstLoading and later pages to updateList.
 * Scrolling near the end asks the Listener for more through onNeedUploading, gated by the
 * canUpdate flag that updateList re-arms. Item clicks, refresh gestures and empty results are
 * reported back through Listener.
 */
package ru.zentevia.fragment.favorites.works.handler

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.favorites.works.adapter.WorkFavoriteAdapter
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.listeners.HiddenBarListener
import ru.zentevia.server.entities.favorites.EntityFavoriteItem
import ru.zentevia.ui.view.ItemOffsetDecoration
import ru.zentevia.ui.view.emptyview.EmptyView

class WorkFavoriteUiHandler(
    private val owner: Activity,
    selected: List<EntityFavoriteItem>,
    root: View,
    private val listener: Listener
) {

    interface Listener {
        fun onNeedUploading()
        fun onItemsNotFound()
        fun onRefreshCalled()
        fun onClick(position: Int, item: EntityFavoriteItem)
        fun onLongClick(position: Int, item: EntityFavoriteItem)
    }

    companion object {
        /**
         * Number of items from the end at which scrolling triggers the next load.
         */
        private const val UPDATE_POINT = 10
    }

    private var empty: EmptyView? = null
    private var bar: View? = null
    private var favoriteList: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * True only after a page of exactly 40 items arrived; it is cleared when a load is requested,
     * so each page triggers one load.
     */
    private var canUpdate = false
    var adapter: WorkFavoriteAdapter? = null
        private set

    init {
        init(root, selected)
    }

    /**
     * Puts the screen back into the loading state and blocks scroll-driven loading until the next
     * updateList.
     */
    fun refreshList() {
        empty!!.startProgress()
        empty!!.show()
        adapter!!.clear()
        canUpdate = false
    }

    private fun init(parent: View, selected: List<EntityFavoriteItem>) {
        favoriteList = parent.findViewById(R.id.favorites_recycler)
        layoutManager = GridLayoutManager(owner, 2)
        adapter = WorkFavoriteAdapter(owner, selected, object : WorkFavoriteAdapter.Listener {
            override fun onClick(position: Int, item: EntityFavoriteItem) = listener.onClick(position, item)
            override fun onLongClick(position: Int, item: EntityFavoriteItem) = listener.onLongClick(position, item)
        })
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 1 fills one of the two grid columns; every other view type spans the
                // full width of 2.
                return if (adapter!!.getItemViewType(position) != 1) 2 else 1
            }
        }
        favoriteList!!.layoutManager = layoutManager
        val animator = favoriteList!!.itemAnimator
        // A zero change duration makes item updates apply without a change animation.
        animator!!.changeDuration = 0
        favoriteList!!.addItemDecoration(ItemOffsetDecoration(owner, R.dimen.recycler_view_grid_margin))
        favoriteList!!.adapter = adapter
        initSwipeRefreshLayout(parent)
        setListeners(parent)
        setProgressPanel(parent)
    }

    private fun setProgressPanel(parent: View) {
        val layout = parent.findViewById<RelativeLayout>(R.id.favorite_page)
        empty = EmptyView(owner, R.string.favorites_not_found, R.string.go_to_catalogue, R.drawable.empty_favourites, R.dimen.guideline_big_margin)
        // The button opens CollageFragment; the cast throws ClassCastException if the owner is not
        // a MainActivity.
        empty!!.onButtonClick { (owner as MainActivity).openFragment(CollageFragment.newInstance()) }
        // Index 1 places the empty view just above the layout's first child.
        layout.addView(empty!!.view, 1, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun customizeEmptyScreen(buttonVisible: Int, drawRes: Int, marginRes: Int) {
        empty!!.setButtonVisible(buttonVisible)
        empty!!.setImage(drawRes, marginRes)
    }

    private fun initSwipeRefreshLayout(parent: View) {
        refreshLayout = parent.findViewById(R.id.works_favorite_swipe_refresh_layout)
        refreshLayout!!.setColorSchemeResources(R.color.orange_primary)
        refreshLayout!!.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays on until refreshListIfNeed(true) turns it off once the new
                // data arrives.
                refreshLayout!!.isRefreshing = true
                listener.onRefreshCalled()
            }
        })
    }

    private fun setListeners(root: View) {
        favoriteList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }
        })
        bar = root.findViewById(R.id.filter_bar_inside)
        // HiddenBarListener receives the list's touch events to show or hide the filter bar.
        val listener = HiddenBarListener(bar!!, favoriteList!!)
        listener.initLayoutAndListeners()
        favoriteList!!.setOnTouchListener(listener)
    }

    private fun toggleImageLoaderMode(newState: Int) {
        // Image loading pauses only while flinging and resumes when the list is idle or being
        // dragged.
        if (newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            adapter!!.setPauseLoadingImages()
        } else {
            adapter!!.setResumeLoadingImages()
        }
    }

    fun setFilterPanelVisibility(state: Boolean) {
        bar?.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun checkPosition() {
        val position = layoutManager!!.findLastVisibleItemPosition()
        // Example: with 50 items, a last visible position of 40 or more triggers a load; clearing
        // canUpdate stops repeats until the next page arrives.
        if (position >= adapter!!.itemCount - UPDATE_POINT) {
            if (canUpdate) {
                canUpdate = false
                adapter!!.showBottomProgress(true)
                listener.onNeedUploading()
            }
        }
    }

    fun setSelection(position: Int) {
        favoriteList!!.smoothScrollToPosition(position)
    }

    private fun hideProgressAndShowNotFoundLabelIfNeed(isResponseEmpty: Boolean, customEmptyText: Int) {
        // An empty response turns the overlay's spinner into the given not-found text and notifies
        // the listener; otherwise the overlay is hidden.
        if (!isResponseEmpty) {
            empty!!.hide()
        } else {
            empty!!.stopProgress(customEmptyText)
            listener.onItemsNotFound()
        }
    }

    fun detectListStateAfterFirstLoading(totalFound: Int, items: List<EntityFavoriteItem>, needRefreshing: Boolean, customEmptyText: Int) {
        // The order matters: the refresh clears the adapter before new items are added, otherwise
        // the new items would be wiped.
        refreshListIfNeed(needRefreshing)
        hideProgressAndShowNotFoundLabelIfNeed(items.isEmpty(), customEmptyText)
        updateList(totalFound, items)
    }

    private fun refreshListIfNeed(refreshing: Boolean) {
        if (refreshing) {
            refreshLayout!!.isRefreshing = false
            adapter!!.clear()
        }
    }

    fun updateList(totalFound: Int, items: List<EntityFavoriteItem>) {
        adapter!!.showBottomProgress(false)
        adapter!!.addAll(totalFound, items)
        // A response of exactly 40 items enables another load; fewer, say 12, ends paging.
        canUpdate = items.size == 40
    }

    fun notifyUiAboutError() {
        empty!!.stopProgressOnError()
    }

    fun removeFavoriteItem(favorite: EntityFavoriteItem) {
        adapter!!.removeItem(favorite)
        // When the last item is removed, the empty view is shown with its progress stopped and the
        // listener is told nothing is left.
        if (adapter!!.isEmpty) {
            empty!!.show()
            empty!!.stopProgress()
            listener.onItemsNotFound()
        }
    }

    fun notifyDataSetChanged() {
        adapter!!.notifyDataSetChanged()
    }

    fun getAll(): List<EntityFavoriteItem> = adapter!!.all
}
