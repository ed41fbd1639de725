/*
 * Shows the user's feed and ties it to the rest of the app through an event bus, several helper
 * handlers and persisted user settings. onCreate subscribes to bus events once per fragment.
 * onCreateView builds the view and creates the cart, feed, basket, footer and request handlers,
 * whose callbacks route results back into FeedHandler, CartHandler and the no-connection holder.
 * FeedRequestHandler delivers pages of feeds, and FeedHandler exposes the adapter, progress and
 * refresh views and the paging flag that those pages update. When the feed is empty, an empty-feed
 * view is swapped in and recommended masters load into it through FeedNewUserRequestHandler.
 */
package ru.zentevia.presentation.fragment.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedFromId
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedsData
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMastersUIModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.topicfooter.ActionsFooterRepositoryImpl
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase
import ru.zentevia.presentation.fragment.common.ActionsFooterHandler
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.feed.adapter.RelevantMastersAdapter
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.view.emptyView.EmptyFeed
import server.ResponseType
import unnamed.CommonCoordinator
import unnamed.DropdownItemClickListener
import unnamed.EntityResponseCallbacks
import unnamed.FeedFragmentAction
import unnamed.FeedBasketCallback
import unnamed.FeedCallbacks
import unnamed.FeedHandlerTarget
import unnamed.FeedRequestCallback
import unnamed.NewUserCallbacks
import unnamed.ToolbarHost
import unnamed.ViewUtils2

class FeedFragment : Fragment(), ToolbarHost, KoinComponent {

    /**
     * Koin resolves each injected dependency lazily on first access, so nothing is looked up
     * before it is used.
     */
    val userPropertiesPersisted: UserPropertiesPersisted by inject()
    private val setPersonalRecommendationShowStateUseCase: SetPersonalRecommendationShowStateUseCase by inject()
    internal val coordinator: CommonCoordinator by inject()
    internal val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by inject()
    internal val commonDownloadUtils: CommonDownloadUtils by inject()
    internal val getDownloadLinksUseCase: GetDownloadLinksUseCase by inject()
    private val getPersonalRecommendationInteractor: GetPersonalRecommendationInteractor by inject()

    /**
     * This field and the other handler fields below stay null or unset until onCreateView creates
     * them.
     */
    @JvmField internal var feedHandler: FeedHandler? = null
    @JvmField internal var mainActivity: MainActivity? = null
    internal var cartHandler: CartHandler? = null
    internal var feedBasketHandler: FeedBasketHandler? = null
    /**
     * Reading this before the first onCreateView throws UninitializedPropertyAccessException.
     */
    internal lateinit var actionsFooterHandler: ActionsFooterHandler
    @JvmField internal var feedRequestHandler: FeedRequestHandler? = null
    private var adultContentObserver: LambdaObserver<*>? = null
    private val rxBusSession = RxBusSession()
    private var noConnectionHolder: NoConnectionHolder? = null

    /**
     * These are fixed answers to the ToolbarHost queries, and none of them depends on fragment
     * state.
     */
    override fun isCollapsed(): Boolean = true
    override fun isSearchVisible(): Boolean = true
    override fun isFilterVisible(): Boolean = false
    override fun resolveTitle(context: Context): String = context.getString(R.string.info)
    override fun getSubtitle(): String = ""
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isBottomNavVisible(): Boolean = true
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.PROFILE

    override fun isBackEnabled(): Boolean = false
    override fun isScrollable(): Boolean = true

    companion object {
        private const val ADULT_CONTENT_ACCEPTED = "ADULT_CONTENT_ACCEPTED_BY_USER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment, not per view, so a view rebuilt from the back stack adds
        // no second set. Every subscription below except the adult-content one is held by
        // rxBusSession, so one dispose in onDestroy releases them all.
        mainActivity = activity as MainActivity?
        rxBusSession.subscribeEvent("comment_appended", FeedCallbacks(this, 3))
        rxBusSession.subscribeEvent("comment_removed", FeedCallbacks(this, 4))
        rxBusSession.subscribeEvent("work_appended_favorite", FeedCallbacks(this, 5))
        rxBusSession.subscribeEvent("work_removed_favorite", FeedCallbacks(this, 6))
        rxBusSession.subscribeEvent("work_appended", FeedCallbacks(this, 7))
        rxBusSession.subscribeEvent("like_appended_autobus_key", FeedCallbacks(this, 8))
        rxBusSession.subscribeEvent("like_append_error_autobus_key", FeedCallbacks(this, 9))
        rxBusSession.subscribeEvent("favorite_appended_autobus_key", FeedCallbacks(this, 0))
        rxBusSession.subscribeEvent("favorite_removed_autobus_key", FeedCallbacks(this, 1))
        rxBusSession.subscribeMessage("work_removed_cart") { FeedFragmentAction(this, 1).invoke() }
        // This subscription is made on the activity's session rather than on rxBusSession. The !!
        // throws if the fragment has no activity yet, and the cast above throws ClassCastException
        // when the host is not a MainActivity.
        adultContentObserver = mainActivity!!.rxBusSession.subscribeEventForResult(ADULT_CONTENT_ACCEPTED, FeedCallbacks(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        mainActivity = activity as MainActivity?
        cartHandler?.clearSubscriptions()
        // A rebuilt view gets a fresh CartHandler. The old handler's subscriptions are cleared
        // first so they don't keep firing alongside the new ones.
        cartHandler = CartHandler(requireContext()) { FeedFragmentAction(this, 0).invoke() }

        // Together the checks come down to a count of exactly 1 with the flag unset. A count of 1
        // shows the message once and then sets the flag, while a count of 0 or 2 never shows it.
        if (UserPersisted.getCirclesCount() != 0 &&
            !UserPersisted.persisted.getBoolean("feed_presentation", false)
            && UserPersisted.getCirclesCount() == 1
        ) {
            val circlesCount = UserPersisted.getCirclesCount()
            DialogUtils.showMessage(resources.getQuantityString(R.plurals.feed_subscription_presentation, circlesCount, circlesCount), mainActivity!!)
            UserPersisted.persisted.putBoolean("feed_presentation", true)
        }

        // Resets the personal-recommendation show state off the main thread each time a view is
        // created. The coroutine is bound to the fragment's lifecycle and is cancelled with it.
        lifecycleScope.launch(Dispatchers.IO) {
            setPersonalRecommendationShowStateUseCase.setShowState(false)
        }

        val rootView = inflater.inflate(R.layout.fragment_feed, container, false)

        // Looked up once per view, so the feed and master callbacks below can toggle it between
        // shown and hidden.
        noConnectionHolder = rootView.findViewById(R.id.no_connection_holder)
        // onEmptyAdded is called from onEmpty below when the empty-feed view is first attached,
        // and it receives the overlay layout as rootView.
        feedHandler = FeedHandler(mainActivity!!, rootView, this, object : FeedHandlerTarget {
            override fun onEmptyAdded(rootView: View) {
                val randomMastersGridView = rootView.findViewById<GridView>(R.id.rel_mst_grid)
                val userRecommendationView = rootView.findViewById<PersonalRecommendationView>(R.id.user_recommendation_view)
                val relevantMastersAdapter = RelevantMastersAdapter(mainActivity!!)
                randomMastersGridView.onItemClickListener = DropdownItemClickListener(1, this@FeedFragment, relevantMastersAdapter)
                randomMastersGridView.adapter = relevantMastersAdapter

                // Created only when the empty view appears, so the masters logic below runs only
                // for an empty feed.
                FeedNewUserRequestHandler(this@FeedFragment, object : NewUserCallbacks {
                    override fun onRelevantMastersLoaded(model: EntityRandomMastersUIModel?, responseType: ResponseType?) {
                        // With no model, only the no-connection holder is updated and the masters
                        // and cart stay as they were.
                        if (model == null) {
                            NoConnectionHolder.updateVisibility(noConnectionHolder)
                            return
                        }

                        NoConnectionHolder.hideHolder(noConnectionHolder)

                        // Recommendations are fetched on IO and applied on Main, because views may
                        // only be touched on the main thread. Without recommendation data, the
                        // view is hidden instead.
                        model.recommendationData?.let { data ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                val result = getPersonalRecommendationInteractor.getPersonalRecommendation(data)

                                withContext(Dispatchers.Main) {
                                    userRecommendationView.let { view ->
                                        if (result is PersonalRecommendations.SUCCESS) {
                                            view.showRecommendation(result.recommendationData, data)
                                        } else {
                                            view.removeAllViews()
                                        }

                                        view.visibility = View.VISIBLE
                                    }
                                }
                            }
                        } ?: run {
                            userRecommendationView.visibility = View.GONE
                        }

                        // The recommendation coroutine above has already been launched, so this
                        // check stops only the masters and cart updates once the fragment is no
                        // longer attached.
                        if (!isAdded) return

                        // At most three masters are shown. For example, five masters in the model
                        // give the first three, and null gives none.
                        val masters = model.randomMasters.orEmpty().take(3)
                        relevantMastersAdapter.items = masters
                        relevantMastersAdapter.notifyDataSetChanged()

                        // cartHandler is only ever assigned a new handler at the start of
                        // onCreateView and never set back to null, so it is non-null here.
                        cartHandler!!.updateCartCount(model.userInfo, responseType)
                    }
                })
            }
        })
        feedBasketHandler = FeedBasketHandler(this, object : FeedBasketCallback {
            override val feedFragment = this@FeedFragment
        })
        // The footer callbacks push cart counts into CartHandler and favorite and like changes
        // into FeedHandler. The repository gets its Fragment? from FeedFragmentAction(this, 3).
        actionsFooterHandler = ActionsFooterHandler(ActionsFooterPresenter(FeedFragmentAction(this, 2)), ActionsFooterRepositoryImpl { FeedFragmentAction(this, 3).invoke() as Fragment? }, object : EntityResponseCallbacks {
            override fun onEntityResult(entity: EntityNew, responseType: ResponseType?) {
                cartHandler!!.updateCartCount(entity, responseType)
            }

            override fun onItemToggled(entityId: Long, isFavorite: Boolean) {
                if (isFavorite) feedHandler!!.onFavoriteAdded(entityId)
                else feedHandler!!.onFavoriteRemoved(entityId)
            }

            // The footer reports a failed like request here: the optimistic like is taken back.
            override fun onItemSelected(entityId: Long) {
                feedHandler?.onLikeRemoved(entityId)
            }

            // The footer reports a like as soon as its request is sent.
            override fun onItemDeleted(entityId: Long) {
                feedHandler?.onLikeAdded(entityId)
            }
        })
        // Routes each feed request outcome into the list, the paging flags, the cart count and the
        // no-connection holder.
        feedRequestHandler = FeedRequestHandler(this, object : FeedRequestCallback {
            override fun onEmpty() {
                feedHandler?.let { handler ->
                    val progressView = handler.progressView

                    val overlayLayout = handler.overlayLayout
                    val emptyFeedView = handler.emptyFeedView

                    // The empty-feed view is added only once, recognised by its tag
                    val existingView = overlayLayout.findViewWithTag<View>(emptyFeedView.hashCode())
                    // A missing view, or one that is not an EmptyFeed, means it is not attached
                    // yet. In that case it goes in at child index 1 with a full-size layout, and
                    // the new-user content is set up once.
                    if (existingView !is EmptyFeed) {
                        overlayLayout.addView(emptyFeedView, 1, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        ViewUtils2.hide(progressView)
                        handler.feedCallbacks.onEmptyAdded(overlayLayout)
                    }

                    val adapter = handler.adapter

                    // An empty feed stops paging: both flags become false and the footer is
                    // refreshed to match. This runs on every empty result, not only the first.
                    handler.canLoadMore = false
                    adapter.hasMore = false
                    adapter.updateFooter()
                    ViewUtils2.hide(progressView)
                }
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onSucces(responseType: ResponseType, entityNew: EntityNew) {
                cartHandler?.updateCartCount(entityNew, responseType)
            }

            // A reset replaces the list, otherwise the page is appended. Paging goes on while
            // pages come back non-empty.
            override fun onSucces(responseType: ResponseType, data: EntityFeedsData, resetList: Boolean) {
                feedHandler?.let { handler ->
                    val feeds = data.entityFeedFromId.feeds
                    // Removing the empty view does nothing when it isn't attached, so each page
                    // with data simply clears any empty state.
                    handler.overlayLayout.removeView(handler.emptyFeedView)
                    if (resetList) handler.adapter.recommendationData = data.entityFeedFromId.recommendationData
                    if (resetList) handler.adapter.setFeeds(feeds) else handler.adapter.appendFeeds(feeds)
                    // For example, a page of 20 feeds leaves both flags true, while a page of 0
                    // sets both to false.
                    handler.canLoadMore = feeds.isNotEmpty()
                    handler.adapter.hasMore = handler.canLoadMore
                    handler.adapter.updateFooter()
                    ViewUtils2.hide(handler.progressView)
                    handler.refreshLayout.isRefreshing = false
                }
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            // Newer feeds from a refresh go on top; the refresh spinner stops either way.
            override fun onMoreSucces(data: EntityFeedFromId) {
                feedHandler?.let { handler ->
                    if (data.feeds.isNotEmpty()) handler.adapter.insertFeeds(data.feeds)
                    handler.refreshLayout.isRefreshing = false
                    // Paging is turned back on after a refresh even when the refresh brought
                    // nothing new.
                    handler.canLoadMore = true
                }
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            // The hidden feed leaves the list; viewCount (its row) is not needed to find it.
            override fun onRemoveReport(feedId: Long, viewCount: Int) {
                // Removal goes by feed id and does nothing when there is no handler yet.
                feedHandler?.adapter?.removeFeed(feedId)
            }

            override fun onFavoriteAdded(workId: Long) {
                feedHandler?.onFavoriteAdded(workId)
            }

            override fun onFavoriteRemoved(workId: Long) {
                feedHandler?.onFavoriteRemoved(workId)
            }

            // A failed request stops both the progress and refresh spinners and leaves the
            // no-connection holder to decide whether to show itself.
            override fun onError() {
                feedHandler?.let { handler ->
                    ViewUtils2.hide(handler.progressView)
                    handler.refreshLayout.isRefreshing = false
                }
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            }
        })
        return rootView
    }

    /**
     * Empty: this fragment keeps no selection of its own to clear.
     */
    override fun clearSelection() {
    }

    override fun resetToolbar() {}

    /**
     * Reloads the feed with getFeed(0, true) when feed settings have been marked as changed, then
     * clears the flag. While feedHandler is null, the flag stays set, so the reload waits for a
     * later call made once a view exists.
     */
    override fun hideKeyboard() {
        if (UserPersisted.persisted.getBoolean("feed_settings_are_changed", false)) {
            feedHandler?.let {
                feedRequestHandler?.getFeed(0, true)
                UserPersisted.persisted.putBoolean("feed_settings_are_changed", false)
            }
        }
    }

    override fun onDestroy() {
        // Releases every subscription that onCreate made on rxBusSession.
        rxBusSession.dispose()

        if (feedBasketHandler != null) {
            // Both handlers are created together in onCreateView, so feedRequestHandler is set
            // whenever feedBasketHandler is. Clearing the callback means the request handler no
            // longer holds this fragment's callback.
            feedRequestHandler!!.callback = null
        }

        cartHandler?.clearSubscriptions()

        val observer = adultContentObserver
        if (observer != null) {
            // The adult-content observer sits on the activity's bus session, which
            // rxBusSession.dispose does not reach, so it is removed there directly.
            mainActivity?.let { it.rxBusSession.removeObserver(observer) }
        }
        super.onDestroy()
    }
}
