/*
 * Builds and drives the favourite-collections screen: it wires the list, adapter, pull-to-refresh
 * and empty view, then turns each FavoriteCollectionsState into view changes in render. User
 * actions leave through the on* lambda properties an owner assigns, while data arrives only
 * through render. Paging is a handshake: the scroll listener fires onLoadMore once and disarms
 * hasMore, and render re-arms it when a page of at least five entries arrives. Removals go through
 * removeCollection, called directly or from render when the state names an id.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.databinding.FragmentFavoriteCollectionsBinding
import ru.zentevia.presentation.fragment.feed.ListViewDecorator
import ru.zentevia.presentation.view.emptyView.EmptyView
import unnamed.FavoriteViewHolder
import unnamed.MultiplexedCallback

class FavoriteCollectionsViewImpl(@JvmField val binding: FragmentFavoriteCollectionsBinding): FavoriteViewHolder {

    /**
     * The first, second and third actions receive the adapter's author, feed and remove clicks;
     * the empty defaults ignore clicks until an owner assigns handlers.
     */
    var onFirstAction: (EntityFeeds) -> Unit = {}
    var onSecondAction: (EntityFeeds) -> Unit = {}
    var onThirdAction: (EntityFeeds) -> Unit = {}
    var onShowLoading: () -> Unit = {}
    var onShowContent: () -> Unit = {}
    var onLoadMore: () -> Unit = {}
    var onShowError: () -> Unit = {}
    var onShowEmpty: () -> Unit = {}

    /**
     * Stays false until render delivers a page of at least five entries, so scrolling before then
     * requests nothing.
     */
    private var hasMore = false
    private val layoutManager: LinearLayoutManager
    internal val adapter: FavoriteCollectionsAdapter
    private lateinit var empty: EmptyView

    init {
        layoutManager = LinearLayoutManager(binding.rootLayout.context)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ListViewDecorator())
        // The click lambdas read the on* properties at click time, so handlers assigned after
        // construction still take effect.
        adapter = FavoriteCollectionsAdapter(
            onAuthorClick = { feeds, _ -> onFirstAction(feeds) },
            onFeedClick = { feeds, _ -> onSecondAction(feeds) },
            onRemoveClick = { feeds, _ -> onThirdAction(feeds) },
            // Every listed collection is a favourite.
            favoritesProvider = { adapter.items }
        )
        recyclerView.adapter = adapter
        binding.refreshLayout.apply {
            setColorSchemeResources(2131100594)
            // Pull-to-refresh reloads the list from its first page.
            setOnRefreshListener(MultiplexedCallback(1, this, this@FavoriteCollectionsViewImpl))
        }
        empty = EmptyView(
            binding.rootLayout.context,
            2131952658,
            2131953284,
            2131231090,
            2131165500
        )
        // Starts as a no-op; showTopicsEmptyPage installs the real action.
        empty.setActionClickListener {}
        // Inserted at child index 1 of collectionsLayout, filling it.
        binding.collectionsLayout.addView(
            empty.rootView, 1,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Requests the next page once the list is scrolled close to its end
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 adapter items toPos is 15, so loading starts once position 15
                // is visible; with five or fewer items toPos is at most 0 and no load is ever
                // requested.
                val toPos = adapter.itemCount - 5
                if (toPos in 1..lastVisibleItemPos && hasMore) {
                    // Cleared before onLoadMore so later scroll events cannot request the same
                    // page again before render re-arms it.
                    hasMore = false
                    adapter.isLoading = true
                    adapter.notifyDataSetChanged()
                    onLoadMore.invoke()
                }
            }
        })
    }

    fun render(state: FavoriteCollectionsState) {
        binding.apply {
            val feeds = state.feeds
            when {
                // Loading wins over error and data, so a state with both isLoading and withError
                // shows only the progress.
                state.isLoading -> {
                    noConnectionLayout.holder.hide()
                    empty.show()
                    empty.showProgress()
                }
                state.withError -> {
                    empty.hide()
                    noConnectionLayout.holder.showIfOffline()
                }
                else -> {

                    // An empty page with items already shown still takes this branch. The empty
                    // message appears whenever no items are left to show.
                    if (!feeds.isNullOrEmpty() || adapter.items.isNotEmpty()) {
                        when {
                            // A removal state only deletes that entry; its feeds and refresh flag
                            // are not applied.
                            state.removeCollectionId != -1L -> {
                                removeCollection(state.removeCollectionId)
                            }
                            else -> {
                                // Refresh drops the old items and stops the pull spinner before
                                // the new page is appended.
                                if (state.refresh) {
                                    refreshLayout.isRefreshing = false
                                    adapter.items.clear()
                                    adapter.notifyDataSetChanged()
                                }
                                val newFeeds = feeds!!
                                adapter.run {
                                    totalCount = state.totalFound
                                    items.addAll(newFeeds)
                                    notifyDataSetChanged()
                                    // Clearing isLoading after the append hides the adapter's
                                    // loading indicator.
                                    isLoading = false
                                    notifyDataSetChanged()
                                }
                                // Example: a page of 5 re-arms paging, a page of 4 is treated as
                                // the last; the threshold is fixed and not tied to the requested
                                // limit.
                                hasMore = newFeeds.size >= 5
                                if (adapter.items.isEmpty()) {
                                    empty.show()
                                    empty.showMessage(0)
                                } else {
                                    empty.hide()
                                }
                                noConnectionLayout.holder.hide()
                            }
                        }
                    } else {
                        empty.show()
                        empty.showMessage(0)
                        noConnectionLayout.holder.hide()
                        // Other subscribers hear about an empty list only here, not when removals
                        // empty it later.
                        RxBus.postString(FavoriteCollectionsFragment.EMPTY_COLLECTIONS_KEY)
                    }
                }
            }
        }
    }

    /**
     * Menu and tab clicks: back to the top of the list, then onShowContent reloads it.
     */
    fun scrollToTopAndRefresh() {
        // Jumps without animation, so the reload starts from the first row.
        binding.recyclerView.scrollToPosition(0)
        onShowContent()
    }

    /**
     * The empty page: a logged-in user's action calls onItemClick, a logged-out user's onLoginClick.
     * Other RxBus subscribers are told under emptyKey that the list is empty.
     */
    fun showTopicsEmptyPage(isLogin: Boolean, emptyKey: String, onItemClick: () -> Unit, onLoginClick: () -> Unit) {
        empty.show()
        empty.showMessage(0)
        // Replaces any earlier listener; isLogin is captured now, so a later login does not change
        // the chosen callback.
        empty.setActionClickListener { if (isLogin) onItemClick() else onLoginClick() }
        binding.noConnectionLayout.holder.hide()
        RxBus.postString(emptyKey)
    }

    fun removeCollection(id: Long) {
        val list = adapter.items
        // Only the first entry with a matching feedId is removed; break stops the loop right
        // after, before the shifted list is read again.
        for (i in list.indices) {
            val collection = list[i]
            if (collection.feedId == id) {
                list.remove(collection)
                // The total is decremented and clamped: at 0 it goes to -1, then back to 0.
                if (--adapter.totalCount < 0) adapter.totalCount = 0
                // Notifying by index animates only the removed row instead of rebinding the list.
                adapter.notifyItemRemoved(i)
                break
            }
        }

        // Unlike render's empty branch, emptying the list here posts nothing to RxBus.
        if (adapter.items.isEmpty()) {
            empty.show()
            empty.showMessage(0)
        }
    }
}
