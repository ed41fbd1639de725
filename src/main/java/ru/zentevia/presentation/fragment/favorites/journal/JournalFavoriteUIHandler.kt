/*
 * Sets up the journal favorites list screen. It binds a RecyclerView to a JournalFavoriteAdapter
 * and adds pull-to-refresh, an empty view, and a button that slides away while scrolling. Refresh,
 * load-more and retry are sent to JournalUiCallback. Paging is gated by canLoadMore: the scroll
 * listener clears it and shows a loading footer before asking for more, so the owner must set it
 * back to true once a page arrives and more remain. The like and dislike methods change adapter
 * items in place and redraw one row.
 */
package ru.zentevia.presentation.fragment.favorites.journal

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.listeners.HidingScrollListener
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem
import ru.zentevia.presentation.fragment.favorites.journal.adapter.JournalFavoriteAdapter
import ru.zentevia.presentation.view.emptyView.EmptyView
import ru.zentevia.presentation.view.list.ListViewDecorator
import unnamed.JournalUiCallback

class JournalFavoriteUIHandler(
    val activity: MainActivity,
    view: View,
    items: List<EntityFavoriteTopicItem>,
    @JvmField internal val callback: JournalUiCallback
) {
    /**
     * Optional view: when the layout lacks it, the hide and show animations do nothing.
     */
    private val scrollHideView: View? = view.findViewById(R.id.refresh_to_top_button)
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
    @JvmField internal val adapter: JournalFavoriteAdapter
    
    @JvmField internal val refreshLayout: SwipeRefreshLayout? = view.findViewById(R.id.swipe_refresh_journal_fav)
    
    internal val emptyView: EmptyView
    
    /**
     * Starts false, so no page beyond the first is requested until the owner turns it on.
     */
    var canLoadMore = false
    
    init {
        val recyclerView = view.findViewById<RecyclerView>(R.id.favorite_recycler)
        recyclerView.layoutManager = layoutManager
        adapter = JournalFavoriteAdapter(activity, items, callback)
        recyclerView.addItemDecoration(ListViewDecorator(activity))
        recyclerView.adapter = adapter

        refreshLayout?.let{
            it.setColorSchemeResources(R.color.colorPrimary)
            it.setOnRefreshListener { callback.refreshRecentJournal() }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int, dy: Int
            ) {
                val totalItemCount = adapter.getItemCount()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Example: with 40 items the threshold is 30, so loading starts once position 30
                // or later is visible. With 10 items or fewer, the DEFAULT_CONDITION check fails
                // and no further page is ever requested from here.
                val endHasBeenReached = totalItemCount - ITEMS_BEFORE_LAST_POSITION <= lastVisible
                if (totalItemCount - ITEMS_BEFORE_LAST_POSITION >= DEFAULT_CONDITION && endHasBeenReached) {
                    //you have reached to the bottom of your recycler view
                    if (canLoadMore) {
                        // Cleared before calling out, so the many onScrolled calls of one fling
                        // request only one page.
                        canLoadMore = false
                        // Shows the loading footer while the next page is fetched.
                        adapter.hasLoadingFooter = true
                        adapter.notifyDataSetChanged()
                        callback.loadMoreJournal()
                    }
                }
            }
        })

        //Скрытие при скролле
        recyclerView.setOnScrollListener(object : HidingScrollListener() {
            override fun hide() {
                scrollHideView?.let{
                    it.animate()?.run {
                        // Moves the view up by its full height, out of sight, on an accelerating
                        // curve.
                        translationY(-it.height.toFloat())
                        setInterpolator(AccelerateInterpolator(2f))
                    }
                }
            }
            override fun show() {
                scrollHideView?.let{
                    it.animate()?.run {
                        // Brings the view back to its original place, easing out.
                        translationY(0F)
                        setInterpolator(DecelerateInterpolator(2f))
                    }
                }
            }
        })

        // empty view
        emptyView = EmptyView(
            activity,
            R.string.empty_view_message_default,
            R.string.empty_view_action_title_retry,
            R.drawable.cry_face,
            2131165500
        )
        // The empty view's retry button asks the callback to request the journal again.
        emptyView.setActionClickListener { callback.requestJournal() }
        val emptyViewHolder = view.findViewById<RelativeLayout>(R.id.journal_fav_empty_progress_view_holder)
        // Inserted at child index 1 and filling the whole holder. The holder must already have at
        // least one child, or addView at index 1 throws.
        emptyViewHolder.addView(emptyView.rootView, 1, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Marks the first item with this topicId as liked, adds one like and redraws only that row.
     * The return leaves the whole method, so later duplicates stay unchanged and an unknown id
     * changes nothing. Every item must be an EntityFavoriteTopicItem, or the cast throws.
     */
    fun refreshLikeInAdapter(topicId: Long) {
        adapter.items.forEachIndexed { index, item ->
            if ((item as EntityFavoriteTopicItem).topicId == topicId) {
                item.isLiked = true
                item.countLikes++
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Only shows the empty view for an empty list; it never hides it when items exist.
     */
    fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            emptyView.show()
            emptyView.showMessage(0)
        }
    }

    /**
     * Shows the empty view with the given message resource and its progress indicator, then drops
     * every item and redraws the whole list.
     */
    fun showEmptyState(message: Int) {
        emptyView.show()
        emptyView.setMessageText(message)
        emptyView.showProgress()
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Mirror of refreshLikeInAdapter: unmarks the first match, lowers its like count by one and
     * stops.
     */
    fun refreshDislikeInAdapter(topicId: Long) {
        adapter.items.forEachIndexed { index, item ->
            if ((item as EntityFavoriteTopicItem).topicId == topicId) {
                item.isLiked = false
                item.countLikes--
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    companion object {
        /**
         * Distance from the end of the list at which the next page is requested.
         */
        private const val ITEMS_BEFORE_LAST_POSITION = 10
        /**
         * Lists of 10 rows or fewer never reach this minimum, so they never trigger paging.
         */
        private const val DEFAULT_CONDITION = 1
    }



}
