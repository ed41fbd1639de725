/*
 * Sets up the blog RecyclerView, its adapter, swipe-to-refresh and an empty-state panel, and
 * forwards item clicks and paging requests to a Listener. Pages arrive through updateBlogList,
 * which appends them and uses canUpdate to decide whether scrolling near the end may request
 * another page. checkPosition then sets canUpdate to false until the next page lands. clear and
 * clearCheckNeedStopRefreshing empty the list and put the empty view back into its loading state,
 * while the like, favorite and comment methods update single items by topic id.
 */
package ru.zentevia.viewmodel.blog

import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.zentevia.R
import ru.zentevia.fragment.blog.BlogFilterType
import ru.zentevia.fragment.blog.adapter.BlogAdapter
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.topic.EntityBlogData
import ru.zentevia.server.entities.topic.EntityBlogItem
import ru.zentevia.ui.view.emptyview.EmptyView
import ru.zentevia.utils.ext.isJournalAppInstalled
import ru.zentevia.utils.ext.openJournalApp
import ru.zentevia.utils.ext.openJournalInMarket
import ru.zentevia.view.blog.BlogPresenter

class BlogUIViewModel(private val presenter: BlogPresenter, private val listener: Listener) {
    private var canUpdate: Boolean = false
    var isAdapterCleared: Boolean = false
    /**
     * Initialized before the init block runs, so createProgressPanel must not touch layoutManager
     * or adapter, which are still unassigned at that point.
     */
    private val empty: EmptyView = createProgressPanel()
    private val layoutManager: LinearLayoutManager
    private val adapter: BlogAdapter



    companion object {
        /**
         * Paging starts once the last visible item is within this many items of the end of the
         * adapter.
         */
        private var UPDATE_POINT: Int = 10
    }

    init {
        canUpdate = false
        val blogList: RecyclerView? = presenter.blogRecycler()
        layoutManager = LinearLayoutManager(presenter.context())
        blogList?.layoutManager = layoutManager
        adapter = BlogAdapter(presenter.drawableDefaultPadding(), object: BlogAdapter.Listener {

            override fun onItemClick(item: EntityBlogItem) {
                listener.onBlogItemClick(item.getTopicId(), item.getContentType())
            }

            override fun onLikeClick(item: EntityBlogItem) {
                // A post written by the current user is reported as already liked, as is one the
                // item itself marks as liked.
                val isLiked = item.isLiked || User.getUserId() == item.getUserId()
                listener.onLikeClick(item.getTopicId(), isLiked)
            }

            override fun onCommentClick(item: EntityBlogItem) {
                listener.onCommentClick(item.getTopicId())
            }

            override fun onFavoriteClick(item: EntityBlogItem) {
                listener.onFavoriteClick(item.getTopicId(), item.isFavorite)
            }

        })
        blogList?.adapter = adapter
        initSwipeRefreshLayout()
        setListeners(blogList)
    }

    private fun initSwipeRefreshLayout() {
        val refreshLayout: SwipeRefreshLayout? = presenter.swipeRefreshLayout()
        refreshLayout?.setColorSchemeResources(R.color.orange_primary)
        refreshLayout?.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is turned off again only by clearCheckNeedStopRefreshing when
                // refresh is true.
                refreshLayout.isRefreshing = true
                listener.onRefreshCalled()
            }
        })
    }

    private fun createProgressPanel(): EmptyView {
        val blogPage: RelativeLayout? = presenter.blogPage()
        val view = EmptyView(presenter.context(), R.string.blog_items_not_found, R.string.open_journal, R.drawable.empty_blog, R.dimen.guideline_medium_margin)
        view.onButtonClick {
            if (view.view.context.isJournalAppInstalled()) view.view.context.openJournalApp() else view.view.context.openJournalInMarket()
        }
        // Inserted at child index 1 with MATCH_PARENT on both axes. blogPage must already
        // hold at least one child, or addView throws.
        blogPage?.addView(view.view, 1, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    private fun setListeners(blogList: RecyclerView?) {
        blogList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first scroll callback after clear() is skipped. With an empty list,
                // findLastVisibleItemPosition() returns -1, and -1 >= 0 - 10 would request a page
                // at once if canUpdate were still true.
                if (isAdapterCleared) {
                    isAdapterCleared = false
                } else {
                    checkPosition()
                }
            }
        })
    }

    private fun checkPosition() {
        // Example: with 30 items, reaching visible position 20 triggers a request (20 >= 30 - 10).
        // canUpdate is then dropped, so further scrolling sends no duplicate request before
        // updateBlogList answers.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - UPDATE_POINT && canUpdate) {
            canUpdate = false
            adapter.showBottomProgress(true)
            listener.onNeedUploading()
        }
    }

    fun updateBlogList(data: EntityBlogData?, filterType: Int) {
        val blogList = data?.getEntityBlog()?.getBlogList()
        // A null response returns before showBottomProgress(false), so the bottom spinner and
        // canUpdate keep their previous state.
        if (blogList == null) return
        adapter.addAll(blogList)
        adapter.showBottomProgress(false)
        // Example: 20 items after the append and a totalFound of 50 gives 19 < 50, so paging stays
        // on. An empty page turns paging off, however large totalFound is.
        canUpdate = adapter.itemCount - 1 < data.getEntityBlog().getTotalFound() && blogList.isNotEmpty()
        if (adapter.isEmpty()) {
            empty.stopProgress()
        } else {
            empty.hide()
        }
        // Only an empty unfiltered blog is reported to the listener; an empty result under any
        // other filter just shows the empty view.
        if (data.getEntityBlog().getTotalFound() == 0 && filterType == BlogFilterType.ALL.type) {
            listener.onBlogItemsNotFound()
        }
    }

    fun clearCheckNeedStopRefreshing(notFoundLabel: String, refresh: Boolean) {
        if (refresh) {
            presenter.swipeRefreshLayout()?.isRefreshing = false
            clear(notFoundLabel)
        }
    }

    fun clear(notFoundLabel: String) {
        empty.show()
        empty.setText(notFoundLabel)
        empty.startProgress()
        isAdapterCleared = true
        adapter.clear()
    }

    fun notifyCommentAppended(topicId: Long) {
        adapter.appendComment(topicId)
    }

    fun notifyCommentRemoved(topicId: Long) {
        adapter.removeComment(topicId)
    }

    fun proceedRequestError() {
        empty.stopProgressOnError()
    }

    fun appendLike(topicId: Long) {
        adapter.appendLike(topicId)
    }

    fun removeLike(topicId: Long) {
        adapter.removeLike(topicId)
    }

    fun appendFavorite(topicId: Long) {
        adapter.appendFavorite(topicId)
    }

    fun removeFavorite(topicId: Long) {
        adapter.removeFavorite(topicId)
    }

    interface Listener {
        fun onNeedUploading()

        fun onBlogItemsNotFound()

        fun onBlogItemClick(topicId: Long, type: Int)

        fun onLikeClick(topicId: Long, liked: Boolean)

        fun onCommentClick(topicId: Long)

        fun onRefreshCalled()

        fun onFavoriteClick(topicId: Long, favorite: Boolean)
    }
}
