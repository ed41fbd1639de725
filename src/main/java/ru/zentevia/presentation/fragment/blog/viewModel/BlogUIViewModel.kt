/*
 * Sets up the blog list screen: an empty-state view added to the container, the RecyclerView with
 * its layout manager and BlogAdapter, pull-to-refresh, and paging on scroll. Hide clicks,
 * refreshes and load-more requests are passed on to the BlogUIListener. canLoadMore gates paging:
 * it is cleared when a page request starts and stays false until the caller sets it again after
 * data arrives. The mark and unmark methods change the counters of one cached item and redraw only
 * its row.
 */
package ru.zentevia.presentation.fragment.blog.viewModel

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.topic.EntityBlogItem
import ru.zentevia.presentation.fragment.blog.BlogPresenter
import ru.zentevia.presentation.fragment.blog.adapter.BlogAdapter
import ru.zentevia.presentation.view.emptyView.EmptyView
import ru.zentevia.presentation.fragment.blog.adapter.BlogActions
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import unnamed.BlogUIListener
import unnamed.HideListener

class BlogUIViewModel(val presenter: BlogPresenter, val listener: BlogUIListener) {

    companion object {
        /**
         * Paging starts once the last visible row is within this many rows of the end of the
         * adapter's items.
         */
        const val loadThreshold = 10
    }

    val adapter: BlogAdapter

    /** Set by the blog's view model once it has made the footer actions. */
    lateinit var actionsFooterHandler: ActionsFooterHandler
    val emptyView: EmptyView
    val layoutManager: LinearLayoutManager

    var canLoadMore = false
    /**
     * A caller sets this to skip exactly one following scroll callback, so that callback cannot
     * start a page load.
     */
    var ignoreScroll = false

    init {
        // empty view
        presenter.bindingProvider().apply {
            val view = EmptyView(
                presenter.fragmentProvider().requireContext(),
                2131951900,
                2131953035,
                2131231084,
                2131165501
            )
            view.setActionClickListener { view.hide() }
            // Index 1 places the empty view above the container's first child.
            container.addView(view.rootView, 1, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            emptyView = view
        }

        // recycler
        presenter.bindingProvider().recyclerView.apply {
            this@BlogUIViewModel.layoutManager = LinearLayoutManager(presenter.fragmentProvider().requireContext())
            this@apply.layoutManager = this@BlogUIViewModel.layoutManager

            // Falls back to 0 when the activity reference has been cleared.
            val spanCount = presenter.activityRef.get()?.resources?.getDimensionPixelOffset(R.dimen.height_300) ?: 0
            this@BlogUIViewModel.adapter = BlogAdapter(
                spanCount,
                object : HideListener, BlogActions {
                    override fun onHideClick(position: Int, id: Long) {
                        listener.onHideClick(position, id)
                    }

                    // This is a getter, so the lateinit field is read only when the adapter asks
                    // for it and may be assigned after the adapter is built; reading it before
                    // assignment throws.
                    override val actionsFooterHandler get() = this@BlogUIViewModel.actionsFooterHandler

                    override val activityRef get() = presenter.activityRef
                }
            ).also { this@apply.adapter = it }


            presenter.bindingProvider().refreshLayout.apply {
                setColorSchemeResources(R.color.ColorPrimary)
                setOnRefreshListener {
                    // The refresh spinner is hidden at once instead of staying up until the
                    // listener's load finishes.
                    isRefreshing = false
                    listener.onRefresh()
                }
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (ignoreScroll) {
                        ignoreScroll = false
                    } else {
                        // request the next page when the end of the list comes near
                        this@BlogUIViewModel.layoutManager.findLastVisibleItemPosition()
                            .takeIf { it >= this@BlogUIViewModel.adapter.itemCount - loadThreshold && canLoadMore }
                            ?.let {
                                // Example: with 50 items, reaching position 40 meets the threshold
                                // if canLoadMore is true. The flag is cleared first, so later
                                // scroll events send no second request until it is set again.
                                canLoadMore = false
                                this@BlogUIViewModel.adapter.showProgress = true
                                // The whole list is redrawn so the new showProgress value appears.
                                this@BlogUIViewModel.adapter.notifyDataSetChanged()
                                listener.onLoadMore()
                            }
                    }
                }
            })
        }
    }

    /**
     * Changes only the first item with a matching topicId and redraws just that row. No match
     * means nothing happens. Every item must be an EntityBlogItem.
     */
    private fun updateItemById(topicId: Long, updateFunction: (EntityBlogItem) -> Unit) {
        adapter.items.forEachIndexed { index, item ->
            item.takeIf { it.topicId == topicId }?.let {
                updateFunction(it)
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Flags are stored as 1 or 0, and each change adjusts the matching counter together with the
     * flag.
     */
    fun markFavorited(topicId: Long) = updateItemById(topicId) {
        it.favorite = 1
        it.countFavorites = it.countFavorites + 1
    }

    fun unmarkFavorited(topicId: Long) = updateItemById(topicId) {
        it.favorite = 0
        // Keeps countFavorites from going below zero.
        if (it.countFavorites > 0) {
            it.countFavorites = it.countFavorites - 1
        }
    }

    fun markLiked(topicId: Long) = updateItemById(topicId) {
        it.liked = 1
        it.countLikes = it.countLikes + 1
    }

    fun unmarkLiked(topicId: Long) = updateItemById(topicId) {
        it.liked = 0
        it.countLikes = it.countLikes - 1
    }
}
