/*
 * Connects a favorites RecyclerView, its swipe-to-refresh layout, a hiding filter bar and an
 * empty/progress placeholder, and passes row and scroll events on to a Listener. Paging depends on
 * the canUpdate flag. updateJournalFavoriteList adds a page and sets the flag while fewer items
 * are loaded than the server's total. checkPosition clears the flag before asking for the next
 * page, so each page is requested once. All views and the adapter are set up in the constructor,
 * which is why the public methods use them with !!.
 */
package ru.zentevia.fragment.favorites.journal

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.R
import ru.zentevia.fragment.favorites.journal.adapter.JournalFavoriteAdapter
import ru.zentevia.fragment.favorites.journal.filter.JournalFavoriteFilterType
import ru.zentevia.fragment.feed.FeedFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.listeners.HiddenBarListener
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicData
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.ui.view.emptyview.EmptyView
import ru.zentevia.ui.view.list.ListViewDecorator

class JournalFavoriteUIHandler(
    private val owner: MainActivity,
    root: View,
    selected: List<EntityFavoriteTopicItem>,
    private val listener: Listener,
) {
    /**
     * Readable from outside but assigned only once, in init.
     */
    var adapter: JournalFavoriteAdapter? = null
        private set
    private var refreshLayout: SwipeRefreshLayout? = null
    private var layoutManager: LinearLayoutManager? = null
    private var empty: EmptyView? = null
    private var bar: View? = null
    /**
     * Stays false until a page has arrived with more items left, and whenever a load is pending,
     * so scrolling cannot request the same page twice.
     */
    private var canUpdate = false

    init {
        init(root, selected)
    }

    /**
     * Leaves canUpdate false until the next updateJournalFavoriteList, so no paging request fires
     * while the list is being reloaded.
     */
    fun refreshList() {
        empty!!.startProgress()
        adapter!!.clear()
        canUpdate = false
    }

    private fun init(root: View, selected: List<EntityFavoriteTopicItem>) {
        val journalFavoriteList =
            root.findViewById<RecyclerView>(R.id.journal_favorite_recycler).apply {
                // Also kept in a field because checkPosition needs findLastVisibleItemPosition.
                layoutManager = LinearLayoutManager(owner)
                    .also { this@JournalFavoriteUIHandler.layoutManager = it }
                this@JournalFavoriteUIHandler.adapter = JournalFavoriteAdapter(owner, selected,
                    object : JournalFavoriteAdapter.Listener {
                        override fun onItemClick(item: EntityFavoriteTopicItem) {
                            listener.onJournalFavoriteItemClick(item)
                        }

                        override fun onItemLongClick(item: EntityFavoriteTopicItem) {
                            listener.onJournalFavoriteItemLongClick(item)
                        }

                        override fun onLikeClick(item: EntityFavoriteTopicItem) {
                            // Counts the topic as already liked when the user liked it or wrote
                            // it. For example, isLiked false with userId equal to the current user
                            // still sends liked=true.
                            val like = item.isLiked || User.getUserId() == item.userId
                            listener.onLikeClick(item.topicId, like)
                        }

                        override fun onCommentClick(item: EntityFavoriteTopicItem) {
                            listener.onCommentClick(item.topicId)
                        }

                        override fun onFavoriteClick(item: EntityFavoriteTopicItem) {
                            listener.onFavoriteClick(item)
                        }
                    })

                addItemDecoration(ListViewDecorator(owner))
                // Inside apply, the bare adapter is the RecyclerView's property, so this attaches
                // the handler's adapter to the list.
                adapter = this@JournalFavoriteUIHandler.adapter
            }
        initSwipeRefreshLayout(root)
        setListeners(root, journalFavoriteList)
        setProgressPanel(root)
    }

    private fun initSwipeRefreshLayout(parent: View) {
        refreshLayout = parent.findViewById(R.id.topics_favorite_swipe_refresh_layout)
        refreshLayout?.setColorSchemeResources(R.color.orange_primary)
        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays on until refreshJournalFavoriteListIfNeed(true) turns it off.
                refreshLayout?.setRefreshing(true)
                listener.onRefreshCalled()
            }
        })
    }

    private fun setProgressPanel(parent: View) {
        val page = parent.findViewById<RelativeLayout>(R.id.journal_favorite_page)

        // Placeholder with not-found text, a button label, an image and a margin. Its button opens
        // the feed.
        empty = EmptyView(
            owner,
            R.string.journal_favorite_items_not_found,
            R.string.read_news,
            R.drawable.empty_favourites,
            R.dimen.guideline_big_margin
        )

        empty!!.onButtonClick {
            owner.openFragmentWithDelay(FeedFragment.newInstance())
        }

        // Inserted as the page's second child at full width and height.
        page.addView(
            empty!!.view, 1, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun setListeners(root: View, journalFavoriteList: RecyclerView) {
        journalFavoriteList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                toggleImageLoaderMode(newState)
            }
        })
        bar = root.findViewById(R.id.filter_bar_inside)
        // This local name hides the constructor's listener. The HiddenBarListener moves the filter
        // bar in response to touches on the list.
        val listener = HiddenBarListener(bar!!, journalFavoriteList)
        listener.initLayoutAndListeners()
        journalFavoriteList.setOnTouchListener(listener)
    }

    // Image loading is paused while the list is settling after a fling.
    private fun toggleImageLoaderMode(newState: Int) {
        // Every state other than SETTLING, meaning idle or dragging, resumes image loading.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) adapter!!.setPauseLoadingImages()
        else adapter!!.setResumeLoadingImages()
    }

    // Requests the next page once the list is scrolled close to its end.
    private fun checkPosition() {
        val lastVisible = layoutManager!!.findLastVisibleItemPosition()
        // With 25 items, startPosition is 15, so the next page is requested once position 15 is
        // visible. With 10 items or fewer, startPosition is below 1 and no request is made.
        val startPosition = adapter!!.itemCount - UPDATE_POINT
        if (lastVisible >= startPosition && startPosition >= 1 && canUpdate) {
            // Cleared first, so the many onScrolled calls that follow do not repeat the request.
            canUpdate = false
            adapter!!.showBottomProgress(true)
            listener.onNeedUploading()
        }
    }

    fun updateJournalFavoriteList(data: EntityFavoriteTopicData, type: Int, isFilterEnabled: Boolean) {
        adapter!!.addAll(data.entityFavoriteTopic.totalFound, data.entityFavoriteTopic.topics)
        adapter!!.showBottomProgress(false)
        val countItems = adapter!!.workItems
        // For example, 20 loaded of a totalFound of 45 allows another page, while 45 of 45 stops
        // paging.
        canUpdate = countItems < data.entityFavoriteTopic.totalFound
        if (adapter!!.isEmpty) {
            // When a filter is on, an empty result shows the filter-specific message instead of
            // the default text.
            if (isFilterEnabled) empty!!.stopProgress(R.string.empty_journal_favorite_rubrics)
            else empty!!.stopProgress()
        } else empty!!.hide()
        // Only the ALL filter with a total of zero is reported, so an empty filtered result does
        // not reach the listener.
        if (type == JournalFavoriteFilterType.ALL.type && data.entityFavoriteTopic.totalFound == 0)
            listener.onJournalFavoriteItemsNotFound()
    }

    /**
     * Shows the placeholder with the given label in progress mode and empties the list, leaving
     * canUpdate as it is.
     */
    fun clear(notFoundLabel: Int) {
        empty!!.show()
        empty!!.setText(notFoundLabel)
        empty!!.startProgress()
        adapter!!.clear()
    }

    fun updateNotFoundLabel(notFoundLabel: String?) {
        // A null label throws here.
        empty!!.setText(notFoundLabel!!)
        empty!!.show()
        empty!!.stopProgress()
    }

    /**
     * Removes by topic id. If the list becomes empty, the placeholder appears without a spinner.
     */
    fun notifyItemRemoved(topicId: Long) {
        adapter!!.removeItem(topicId)
        stopProgressIfNeed()
    }

    fun removeJournalFavoriteItem(item: EntityFavoriteTopicItem) {
        adapter!!.removeItem(item)
        stopProgressIfNeed()
    }

    private fun stopProgressIfNeed() {
        if (adapter!!.isEmpty) {
            empty!!.show()
            empty!!.stopProgress()
        }
    }

    /**
     * Rebinds every row after the adapter switches action mode.
     */
    fun changeActionModeState(active: Boolean) {
        adapter!!.changeActionModeState(active)
        notifyDataSetChanged()
    }

    fun notifyCommentAppended(topicId: Long) {
        adapter!!.appendComment(topicId)
    }

    fun notifyCommentRemoved(topicId: Long) {
        adapter!!.removeComment(topicId)
    }

    /**
     * Does nothing when needRefreshing is false. Otherwise it stops the swipe spinner and empties
     * the list for fresh data.
     */
    fun refreshJournalFavoriteListIfNeed(needRefreshing: Boolean) {
        if (needRefreshing) {
            refreshLayout!!.isRefreshing = false
            adapter!!.clear()
        }
    }

    fun notifyDataSetChanged() {
        adapter!!.notifyDataSetChanged()
    }

    fun proceedRequestError() {
        // Switches the placeholder from progress to its error state.
        empty!!.stopProgressOnError()
    }

    /**
     * Like counts are changed in place by topic id, so the list is not reloaded.
     */
    fun appendLike(topicId: Long) {
        adapter!!.appendLike(topicId)
    }

    fun removeLike(topicId: Long) {
        adapter!!.removeLike(topicId)
    }

    /**
     * Callbacks to the owning screen for taps, likes, comments, favorites, paging and
     * pull-to-refresh.
     */
    interface Listener {
        fun onJournalFavoriteItemClick(item: EntityFavoriteTopicItem?)
        fun onJournalFavoriteItemLongClick(item: EntityFavoriteTopicItem?)
        fun onJournalFavoriteItemsNotFound()
        fun onLikeClick(topicId: Long, liked: Boolean)
        fun onCommentClick(topicId: Long)
        fun onFavoriteClick(item: EntityFavoriteTopicItem?)
        fun onNeedUploading()
        fun onRefreshCalled()
    }

    companion object {
        /**
         * How many items from the end the last visible row must come before the next page is
         * requested.
         */
        private const val UPDATE_POINT = 10
    }
}
