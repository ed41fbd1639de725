/*
 * Wires the feed screen: it finds the recycler, refresh layout and progress view, and builds a
 * FeedAdapter whose listener sends opens, favorite toggles, shares and recommendation events to
 * the fragment's basket and request handlers. The init block attaches the layout manager,
 * decoration and adapter. It turns a pull-to-refresh into a reload, and scrolling near the list
 * end into a next-page request gated by canLoadMore. The on... methods find entries in
 * adapter.feeds by the itemId of their first news item, change that item's additional counters and
 * flags in place, and refresh the matching rows.
 */
package ru.zentevia.presentation.fragment.feed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed
import ru.zentevia.presentation.fragment.workpage.dialog.ShareWorkDialog
import ru.zentevia.presentation.fragment.workpage.model.WorkInfo
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter
import ru.zentevia.presentation.view.emptyView.EmptyFeed
import ru.zentevia.presentation.view.list.ListViewDecorator
import unnamed.ActionDispatcher4
import unnamed.DefaultValueProvider
import unnamed.FeedAdapterListener
import unnamed.FeedHandlerTarget
import unnamed.NoArgFunction
import unnamed.ListUtils

class FeedHandler(
    activity: Activity,
    view: View,
    fragment: Fragment,
    internal val feedCallbacks: FeedHandlerTarget,
) {
    /**
     * The cast throws ClassCastException unless the activity is a MainActivity, and the next line
     * likewise requires the fragment to be a FeedFragment.
     */
    internal val mainActivity: MainActivity = activity as MainActivity
    @JvmField internal val feedFragment: FeedFragment = fragment as FeedFragment
    internal val overlayLayout: RelativeLayout = view.findViewById(R.id.feed__overlay__layout)
    private val recyclerView: RecyclerView = view.findViewById(R.id.feed__recycler_view)
    internal val progressView: View = view.findViewById(R.id.feed__progress_view)
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(mainActivity)
    /**
     * Gates paging: onScrolled asks for the next page only while this is true and clears it at
     * once. It starts false, so no page is requested until some caller sets it true.
     */
    var canLoadMore = false
    /**
     * Resolved lazily through Koin on first access, which happens inside
     * handleRecommendationRequest on an IO thread, as do the two use cases below.
     */
    private val getPersonalRecommendationShowState by inject<GetPersonalRecommendationShowStateUseCase>(
        GetPersonalRecommendationShowStateUseCase::class.java
    )

    private val setPersonalRecommendationShowState by inject<SetPersonalRecommendationShowStateUseCase>(
        SetPersonalRecommendationShowStateUseCase::class.java
    )
    private val sendCachedRecommendationData by inject<SendCachedRecommendationDataUseCase>(
        SendCachedRecommendationDataUseCase::class.java
    )
    /**
     * Serializes handleRecommendationRequest, so two overlapping setRecommendation calls cannot
     * both read the show state as false and both send the cached data.
     */
    private val recommendationMutex = Mutex()
    val adapter: FeedAdapter = FeedAdapter(
        mainActivity,
        fragment,
        object : FeedAdapterListener {
            override fun onFeedOpened(feeds: EntityFeeds) {
                // Only the first news entry decides the adult check, and an empty news list throws.
                val entityNewFeed = feeds.getNews()[0] as EntityNewFeed
                // If adult content hasn't been accepted and the entry contains an adult item,
                // opening goes through age confirmation. Otherwise the basket handler takes the
                // click, and nothing happens if that handler is null.
                if (!feedFragment.userPropertiesPersisted.isAdultContentAccepted && entityNewFeed.isContainsAdultItem) {
                    val adultService = feedFragment.mainActivity?.adultService
                    adultService?.requestAgeConfirmation(
                        NoArgFunction { ActionDispatcher4(21, feedFragment, feeds).invoke() },
                        NoArgFunction { DefaultValueProvider(16).invoke() }
                    )
                } else {
                    val feedBasketHandler = feedFragment.feedBasketHandler
                    feedBasketHandler?.handleFeedItemClick(feeds)
                }
            }

            // Checks run in order: a logged-out user is sent to the auth screen, then unaccepted
            // adult content asks for age confirmation, and only after both is the favorite state
            // flipped.
            override fun onFavoriteToggled(masterFeed: EntityFeeds) {
                val entityNewFeed = masterFeed.getNews()[0] as EntityNewFeed
                val userLoggedIn = UserPersisted.isUserLoggedIn()
                if (!userLoggedIn) {
                    feedFragment.mainActivity!!.addFragment(
                        SelectAuthVariantFragment.newInstance()
                    )
                    return
                }
                if (!feedFragment.userPropertiesPersisted.isAdultContentAccepted && entityNewFeed.isContainsAdultItem) {
                    // These !! operators throw if mainActivity or its adultService is null,
                    // whereas onFeedOpened skips the call in that case.
                    val adultService2 = feedFragment.mainActivity!!.adultService!!
                    adultService2.requestAgeConfirmation(
                        NoArgFunction { DefaultValueProvider(18).invoke() },
                        NoArgFunction { DefaultValueProvider(19).invoke() }
                    )
                    return
                }
                val inFavorite = entityNewFeed.getAdditional().isInFavorite()
                val feedRequestHandler = feedFragment.feedRequestHandler
                // The row is updated locally before the request goes out, but only when the
                // request handler has a callback set. With no request handler, nothing changes at
                // all.
                if (!inFavorite) {
                    if (feedRequestHandler != null) {
                        val itemId = entityNewFeed.itemId
                        if (feedRequestHandler.callback != null) {
                            feedFragment.feedHandler?.onFavoriteAdded(itemId)
                        }
                        feedRequestHandler.performAppendWorkToFavoriteRequest(itemId)
                        return
                    }
                    return
                }
                if (feedRequestHandler != null) {
                    val itemId = entityNewFeed.itemId
                    if (feedRequestHandler.callback != null) {
                        feedFragment.feedHandler?.onFavoriteRemoved(itemId)
                    }
                    feedRequestHandler.performRemoveWorkFromFavoriteRequest(itemId)
                }
            }

            override fun onShareClick(feeds: EntityFeeds) {
                // Shares the entry's first work: its title, author, first image and link.
                val entityNewFeed = feeds.getNews()[0] as EntityNewFeed
                val workInfo = WorkInfo().apply {
                    text = entityNewFeed.title
                    authorString = feeds.userName
                    image = entityNewFeed.smallImgUrl.firstOrNull()
                    link = entityNewFeed.additional.link
                    shareUrl = entityNewFeed.additional.link
                }
                ShareWorkDialog(mainActivity, workInfo).dialog.show()
            }

            override fun setRecommendation(creativeId: String) {
                // This scope is not tied to the fragment or view lifecycle, so the request keeps
                // running after the screen is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    handleRecommendationRequest(creativeId)
                }
            }
        }
    )
    /**
     * The view is inflated with no parent, so the layout params of the XML root are not applied
     * until it is added to one.
     */
    internal val emptyFeedView: EmptyFeed = mainActivity.layoutInflater.inflate(
        R.layout.view_empty_feed,
        null as ViewGroup?,
    ) as EmptyFeed
    internal val refreshLayout: SwipeRefreshLayout = view.findViewById(R.id.feed__refresh_layout)

    /**
     * Sends the cached recommendation data at most once while the stored show state stays true.
     * The first call stores true and sends; later calls see true and return. A null stored state
     * counts as false, so it also leads to a send.
     */
    private suspend fun handleRecommendationRequest(creativeId: String) = recommendationMutex.withLock {
        val currentNewFeedShowState: Boolean = getPersonalRecommendationShowState.getShowState() == true
        if (currentNewFeedShowState) {
            return@withLock
        }
        setPersonalRecommendationShowState.setShowState(true)
        sendCachedRecommendationData(creativeId)
    }

    init {
        emptyFeedView.tag = emptyFeedView.hashCode()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ListViewDecorator(mainActivity))
        recyclerView.adapter = adapter
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark)
        // A pull asks for the entries newer than the first one shown; an empty list reloads.
        refreshLayout.setOnRefreshListener {
            val first = adapter.feeds.firstOrNull()
            if (first != null) feedFragment.feedRequestHandler?.getFeedById(first.feedId)
            else feedFragment.feedRequestHandler?.getFeed(0L, true)
        }
        // The progress view starts visible, and nothing in this file hides it.
        progressView.visibility = View.VISIBLE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == 2) {
                    adapter.itemsBuilder
                } else {
                    adapter.itemsBuilder
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Request the next page once the end of the list comes close
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - PREFETCH_THRESHOLD && canLoadMore) {
                    // With PREFETCH_THRESHOLD at 10 and 50 items, a last visible position of 40 or
                    // more triggers the request. Clearing the flag first keeps the following
                    // onScrolled calls from sending more requests until it is set true again.
                    canLoadMore = false
                    val entityFeeds =
                        ListUtils.getFromEnd(1, adapter.feeds) as EntityFeeds
                    val feedId = entityFeeds.feedId
                    val feedRequestHandler = feedFragment.feedRequestHandler
                    feedRequestHandler?.getFeed(
                        feedId, false
                    )
                }
            }
        })
        // A nonzero stored feed_counter is reset to 0 when the handler is built, and only then are
        // the options menu and badges refreshed. If the counter is already 0, both are skipped.
        if (UserPersisted.persisted
                .getInt("feed_counter", 0) != 0
        ) {
            UserPersisted.persisted.putInt(
                0,
                "feed_counter"
            )
            mainActivity.invalidateOptionsMenu()
            mainActivity.updateBadges()
        }
    }

    /**
     * Every entry whose first news item has this itemId is updated, not just the first match. For
     * example, a count of 4 becomes 5 and the favorite flag becomes 1. Each feeds index goes
     * through toAdapterPosition before the row refresh.
     */
    fun onFavoriteAdded(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if ((item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                additional.countFavorites = additional.countFavorites + 1
                additional.setFavorite(1)
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
            }
        }
    }

    /**
     * Updates every feed entry with this itemId. The favorites count never drops below zero.
     */
    fun onFavoriteRemoved(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if ((item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                if (additional.countFavorites > 0) {
                    additional.countFavorites = additional.countFavorites - 1
                }
                additional.setFavorite(0)
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
            }
        }
    }

    /**
     * Only post-type entries match, and every match is updated. The like count drops by one with
     * no zero check, so a count of 0 becomes -1.
     */
    fun onLikeRemoved(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if (adapter.isPostType(item.getFeedType()) && (item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                additional.countLikes = additional.countLikes - 1
                additional.setLiked(0)
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
            }
        }
    }

    /**
     * Like onLikeRemoved, this updates every post-type match: a count of 7 becomes 8, and the
     * liked flag becomes 1.
     */
    fun onLikeAdded(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if (adapter.isPostType(item.getFeedType()) && (item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                additional.countLikes = additional.countLikes + 1
                additional.setLiked(1)
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
            }
        }
    }

    /** Counts a comment added to the first post-type entry with this id. */
    fun onCommentAppended(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if (adapter.isPostType(item.getFeedType()) && (item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                additional.countComments = additional.countComments + 1
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
                return
            }
        }
    }

    /** The comments count never drops below zero; the row is refreshed only when it changed. */
    fun onCommentRemoved(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            if (adapter.isPostType(item.getFeedType()) && (item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                val additional: EntityFeedAdditional = (item.getNews()[0] as EntityNewFeed).getAdditional()
                // Example: a count of 3 becomes 2 and the row refreshes, while a count of 0 stays
                // 0 and no refresh is sent. Either way the loop stops at this first match.
                if (additional.countComments > 0) {
                    additional.countComments = additional.countComments - 1
                    adapter.notifyItemChanged(adapter.toAdapterPosition(index))
                }
                return
            }
        }
    }

    /** Marks the first work entry with this id as in the basket. */
    fun onWorkAddedToBasket(itemId: Long) {
        val feeds = adapter.feeds
        for (index in 0 until feeds.size) {
            val item: EntityFeeds = feeds[index]
            val type = item.getFeedType()
            // Only WORK and WORK_OF_DAY entries match, so a post that shares this itemId is left
            // unchanged.
            if ((type == FeedType.WORK.code || type == FeedType.WORK_OF_DAY.code) && (item.getNews()[0] as EntityNewFeed).itemId == itemId) {
                (item.getNews()[0] as EntityNewFeed).getAdditional().setInBasket(1)
                adapter.notifyItemChanged(adapter.toAdapterPosition(index))
                return
            }
        }
    }

    companion object {
        /**
         * The number of rows from the list end at which onScrolled asks for the next page.
         */
        private const val PREFETCH_THRESHOLD = 10
    }
}
