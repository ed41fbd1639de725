/*
 * Shows the user's favourite works as a paged list, with sorting and filters, multi-select removal
 * and an empty state that carries personal recommendations and recently viewed works.
 * onViewCreated wires the helpers in a fixed order: the removal handler first, whose
 * selected-items list the UI handler shares, then the UI handler, the filter panel with its bundle
 * callbacks, and last the request controller, whose load callbacks feed showFavorites. Every
 * reload, whether from pull-to-refresh, a filter change, a failed removal or a bus event, resets
 * the controller's page to 0 and asks for a refresh load. Viewed works arrive separately through
 * appendItems. Bus and cart subscriptions live only as long as the view.
 */
package ru.zentevia.presentation.fragment.favorites.works

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.favorites.EntityFavorite
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor
import ru.zentevia.domain.persistence.PersonalRecommendations
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.persistence.UpdateFavoriteStatusInPersonalRecommendationUseCase
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteRequestController
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.presentation.fragment.favorites.works.removal.WorkFavoriteRemoveHandler
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.ValueFunction
import unnamed.FavoriteLoadCallback
import unnamed.BundleStateHandler
import unnamed.KoinProvider
import unnamed.ScreenConfig
import unnamed.SearchSortCallback
import unnamed.WorkFavoriteFragmentUiCallback as ViewedListCallback
import unnamed.WorkRemoveHost as WorkRemovalCallback

/**
 * Its getKoin comes from KoinProvider, so every by inject() field below resolves from that
 * container on first use.
 */
class WorkFavoriteFragment : Fragment(), ScreenConfig, KoinComponent {

    companion object {}

    /**
     * Set in onViewCreated from the host activity; the many !! uses below assume the view has been
     * created.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Created in onViewCreated; its subscriptions are cleared in onDestroyView.
     */
    @JvmField internal var cartHandler: CartHandler? = null
    @JvmField internal var uiHandler: WorkFavoriteUiHandler? = null
    /**
     * Owns the multi-select state; its selectedItems list is handed to the UI handler, so both see
     * the same selections.
     */
    internal var removeHandler: WorkFavoriteRemoveHandler? = null
    /**
     * Holds the page, filter bundle and search string used for loads; every full reload sets page
     * to 0 before loadFavoriteItems(true).
     */
    internal var requestController: WorkFavoriteRequestController? = null
    internal var noConnectionHolder: NoConnectionHolder? = null
    private var filterPanelHandler: FilterPanelHandler? = null
    private var filterTextView: TextView? = null
    /**
     * Subscription on the activity's bus, not the fragment's, so it must be disposed and removed
     * by hand.
     */
    private var adultContentObserver: LambdaObserver<*>? = null
    internal var workActionHandler: WorkActionHandler? = null
    internal var removalInProgress = false
    /**
     * Owns the fragment-level bus subscriptions made in onViewCreated; disposed when the view is
     * destroyed.
     */
    private val rxBusSession = RxBusSession()

    override fun getKoin(): Koin = KoinProvider.getKoin()

    override val searchVisible: Boolean get() = true
    override val filterVisible: Boolean get() = false

    /**
     * Resolved lazily, so nothing is looked up until a load, removal or favourite toggle first
     * uses it.
     */
    private val removeFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject()
    private val personalRecommendationInteractor: GetPersonalRecommendationInteractor by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val viewedWorksGetter: ViewedWorksGetter by inject()
    private val updateFavoriteStatusUseCase: UpdateFavoriteStatusInPersonalRecommendationUseCase by inject()

    /**
     * Does nothing before onViewCreated has built the removal handler. It is called on pause,
     * refresh, tab switch and menu click, so selection mode never outlives those events.
     */
    fun cancelRemoval() {
        removeHandler?.let {
            removalInProgress = false
            it.finishSelection()
        }
    }

    /**
     * Applies one loaded page to the screen: panel visibility, recommendation block, empty
     * message, adapter lists and the load-more flag. emptyResId is 0 when neither a search nor a
     * filter is active, and next-page loads always pass 0.
     */
    private fun showFavorites(
        data: EntityFavorite,
        isRefresh: Boolean,
        emptyResId: Int,
        personalRecommendationData: RecommendationDataUIModel?,
        recommendation: PersonalRecommendationData?,
        isFiltered: Boolean
    ) {
        // Example: an empty filtered result keeps the panel visible, so the filter can still be
        // changed; an empty unfiltered result hides it.
        filterPanelHandler!!.setPanelVisible(
            !data.entityFavoriteItems.isNullOrEmpty() || isFiltered
        )

        uiHandler?.let { uh ->
            // The filter view is looked up in the view of the fragment the panel handler is bound to
            val filterView = filterPanelHandler!!.fragmentRef?.get()?.view?.findViewById<View>(2131362898)
            // Passed to setTextMargins below, so the empty message is spaced by whether the filter
            // view is showing.
            val isFilterVisible = filterView != null && filterView.visibility == View.VISIBLE
            val isEmptyResult = data.entityFavoriteItems.isNullOrEmpty()
            val emptyView = uh.emptyView!!
            val recommendationView = emptyView.recommendationView
            val recommendationMethod = recommendation?.method

            // The block is skipped, and its visibility left as it was, only when a recommendation
            // arrives whose method is non-null but empty; a missing recommendation still shows the
            // view with null data.
            if (recommendation == null || recommendationMethod == null || recommendationMethod.isNotEmpty()) {
                // Keeps the parent of the empty view from taking over touches that start on the
                // recommendation view.
                recommendationView.touchEventListener = ValueFunction {
                    emptyView.rootView.parent?.requestDisallowInterceptTouchEvent(true)
                }
                recommendationView.visibility = View.VISIBLE
                recommendationView.showRecommendation(personalRecommendationData, recommendation)
            }

            // An empty result shows the message chosen by the caller. A non-empty one hides the
            // whole empty view, recommendations included.
            if (isEmptyResult) {
                emptyView.showMessage(emptyResId)
                emptyView.setTextMargins(isFilterVisible)
            } else {
                emptyView.hide()
            }

            // The adapter's own flag is always turned off here, while the handler's flag is
            // recomputed from totalFound below.
            uh.adapter.canLoadMore = false
            val adapter = uh.adapter
            val favorites = adapter.favorites
            adapter.recommendationData = personalRecommendationData
            adapter.personalRecommendation = recommendation
            // A refresh replaces the list; a next page is appended to what is already shown.
            if (isRefresh) favorites.clear()
            // A null item list adds nothing, as the checks above treat it as empty.
            data.entityFavoriteItems?.let { favorites.addAll(it) }
            // Example of the check that follows: with 20 listed and totalFound 25, loading stays
            // on; with 25 of 25 it stops.
            adapter.notifyDataSetChanged()

            // More can be loaded while fewer items are listed than the total found.
            uh.canLoadMore = favorites.size < data.totalFound

            // Only a refresh load ends the pull-to-refresh indicator; next pages leave it alone.
            if (isRefresh) uh.swipeRefresh.isRefreshing = false
        }

        // Update filter label text
        filterTextView?.let {
            // The label reflects whatever sort the panel handler currently holds, so it follows
            // each load.
            it.text = filterPanelHandler!!.getSortLabel(context)
        }

        // Any page that reaches this point clears the no-connection holder.
        NoConnectionHolder.hideHolder(noConnectionHolder)
    }

    /**
     * A card's favourite toggle (see WorkFavoriteClickCallback): the personal recommendations learn
     * the new state on IO, then the item is updated and its row at position redrawn, or, un-hearted,
     * taken off the list.
     */
    fun onFavoriteClick(id: Long, isFavorite: Boolean, position: Int) {
        // The store is updated off the main thread first, so the list only changes after
        // recommendations know the new state. The row is found by id, while position is used only
        // to redraw.
        lifecycleScope.launch(Dispatchers.IO) {
            updateFavoriteStatusUseCase.updateFavoriteStatus(id, isFavorite)
            withContext(Dispatchers.Main) {
                uiHandler?.adapter?.let { adapter ->
                    val item = adapter.favorites.firstOrNull { it.itemId == id }
                    // If no listed item has that id, nothing is changed in the data and only the
                    // row at position is redrawn.
                    item?.inFavorite = isFavorite
                    // An un-hearted work leaves the list at once, as a removed one does.
                    if (!isFavorite && item != null) removeHandler?.listener?.onItemRemoved(item)
                    else adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Fills both the empty view and the adapter with the same viewed works. With isRefresh, both
     * replace their old lists; otherwise they append.
     */
    internal fun appendItems(viewed: List<Any>, isRefresh: Boolean) {
        // ViewedWorksGetter hands over the viewed works as EntityWorkInfo.
        val items = viewed.filterIsInstance<EntityWorkInfo>()
        uiHandler?.let { handler ->
            // A full page of 10 means more viewed works may follow: the end of the list is awaited.
            handler.isAwaitingEnd = items.size >= 10

            // The adapter's update flag mirrors the handler's flag, so both stop together.
            handler.adapter.canUpdate = handler.isAwaitingEnd
            // The empty view is told the same items and flags, so its own viewed-works strip stays
            // in step with the adapter.
            handler.emptyView?.addWorks(items, handler.isAwaitingEnd, isRefresh)
            handler.adapter?.let { adapter ->
                val viewedWorks = adapter.viewedWorks
                if (isRefresh) viewedWorks.clear()
                viewedWorks.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The ScreenConfig answers below are fixed values: no back button, empty subtitle, the works
     * search tab, the profile nav button and a plain title toolbar.
     */
    override fun isBackEnabled() = false

    override fun getSubtitle() = ""

    /**
     * A rubric passed in arguments under "rubric_params" names the screen; otherwise the
     * favourite-works string is used.
     */
    override fun getTitle(context: Context): String {
        if (arguments != null) {
            val rubricParams = requireArguments().getSerializable("rubric_params") as RubricParams?
            if (rubricParams != null) {
                return rubricParams.rubricName!!
            }
        }
        return context.getString(R.string.favorite_works)
    }

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun getBottomNavButton() = BottomNavButton.PROFILE

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isBottomNavVisible() = true

    override fun resetToolbar() {}

    override fun isScrollable() = true

    override fun isCollapsed() = false

    override fun clearSelection() {}

    override fun onScreenShown() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_favorites_list, container, false)
    }

    override fun onDestroyView() {
        // The bus and cart subscriptions made in onViewCreated end with its view; a recreated
        // view makes them again. removeObserver alone leaves the observer subscribed.
        rxBusSession.dispose()
        // Stops cart updates from calling back into an adapter whose view is gone.
        cartHandler?.clearSubscriptions()
        adultContentObserver?.let { it.dispose(); mainActivity?.rxBusSession?.removeObserver(it) }
        super.onDestroyView()
    }

    /**
     * Besides ending bus subscriptions, it cancels the action handler's jobs, which are tied to
     * the fragment rather than its view.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        adultContentObserver?.let { mainActivity?.rxBusSession?.removeObserver(it) }
        workActionHandler?.cancelJobs()
        super.onDestroy()
    }

    /**
     * Leaving the screen ends any multi-select in progress.
     */
    override fun onPause() {
        super.onPause()
        cancelRemoval()
    }

    /**
     * Builds every helper for this view. Each view recreation makes new handlers and new
     * subscriptions, which is why onDestroyView tears the old ones down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noConnectionHolder = view.findViewById<View>(R.id.no_internet_holder) as NoConnectionHolder
        mainActivity = getActivity() as MainActivity?
        workActionHandler = WorkActionHandler(mainActivity)

        CollectionRouterImpl(mainActivity!!)

        // Must precede the UI handler, which takes this handler's selectedItems list.
        removeHandler = WorkFavoriteRemoveHandler(
            this,
            object : WorkRemovalCallback {
                override fun onNeedPerformWorkRemovingRequest(items: List<EntityFavoriteItem>?) {
                    lifecycleScope.launch {
                        // Items leave the list before the request is sent. On a true result each
                        // item is passed to the listener again; on false or on failure the
                        // selection is ended and the list is reloaded.
                        items?.forEach { onItemRemoved(it) }
                        // Example: items with ids 5 and 9 are sent as "5, 9"; a null list sends an
                        // empty id string.
                        val ids = items?.map { it.itemId }?.joinToString(", ") ?: ""
                        // Reported before the request, so the event counts attempts whatever the
                        // result.
                        YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)

                        // The use case's Result is handled below: success with true, success with
                        // false, and failure.
                        removeFromFavoriteUseCase.invoke(ids)
                            .onSuccess { success ->
                                if (success) {
                                    // Without a request controller, nothing more is done after a
                                    // true result.
                                    if (requestController != null && items != null) {
                                        for (item in items) {
                                            removeHandler!!.listener.onItemRemoved(item)
                                        }
                                    }
                                } else {
                                    // A false result reloads from page 0, which brings back the
                                    // items taken off the list in advance.
                                    if (requestController != null) {
                                        removeHandler!!.finishSelection()
                                        requestController?.page = 0
                                        requestController?.loadFavoriteItems(true)
                                    }
                                }
                            }.onFailure {
                                // Failure takes the same path as a false result: the selection
                                // ends and the first page is reloaded.
                                if (requestController != null) {
                                    removeHandler!!.finishSelection()
                                    requestController?.page = 0
                                    requestController?.loadFavoriteItems(true)
                                }
                            }
                    }
                }

                // Takes one item off the adapter; the last removal switches the screen to its
                // empty state and hides the filter panel.
                override fun onItemRemoved(item: EntityFavoriteItem) {
                    uiHandler?.let { handler ->
                        handler.adapter.favorites.remove(item)
                        handler.adapter.notifyDataSetChanged()

                        // Example: removing the only listed item leaves the list empty and runs
                        // the branch below; removing one of several only redraws.
                        if (handler.adapter.favorites.isEmpty()) {
                            handler.emptyView?.show()
                            handler.emptyView?.hideAll()
                            handler.emptyView?.setTextMargins(false)
                            handler.emptyView?.recommendationView?.visibility = View.VISIBLE
                            handler.emptyView?.showMessage(0)
                            filterPanelHandler!!.setPanelVisible(false)
                        }
                    }
                }
            }
        )

        // The selectedItems cast relies on the removal handler exposing a mutable list; the UI
        // handler adds to and drops from that same list.
        uiHandler = WorkFavoriteUiHandler(
            lifecycleScope,
            mainActivity!!,
            removeHandler!!.selectedItems as MutableList<EntityFavoriteItem>,
            view,
            object : ViewedListCallback {
                // Viewed works are refreshed first, then favourites reload from page 0, and the
                // selection is ended.
                override fun onRefresh() {
                    lifecycleScope.launch {
                        viewedWorksGetter.getViewedWorks(true) {
                            appendItems(it, true)
                        }
                        val controller = requestController!!
                        controller.page = 0
                        controller.loadFavoriteItems(true)
                        cancelRemoval()
                    }
                }

                // Asks for the next viewed-works page, appended by appendItems without clearing.
                override fun onAwaitingEnd() {
                    lifecycleScope.launch {
                        viewedWorksGetter.getViewedWorks(false) { appendItems(it, false) }
                    }
                }

                // The next favourites page; the controller's page was advanced by the last load.
                override fun onLoadMore() {
                    requestController?.loadFavoriteItems(false)
                }

                // The empty state's action reloads the favourites from page 0.
                override fun onEmptyStateClicked() {
                    requestController?.page = 0
                    requestController?.loadFavoriteItems(true)
                }

                // The favourites empty view has no notification or subscribe controls.
                override fun onNotificationGranted() = Unit

                override fun onSubscribeClicked() = Unit
            }
        )

        // The list's card callbacks reach this screen through the adapter.
        uiHandler!!.adapter.fragment = this

        // A fresh removal handler with nothing selected is put straight into normal mode.
        if (removeHandler?.selectedItems?.isEmpty() == true) {
            removeHandler?.finishSelection()
        }

        // The filter button's caption is set once; only the sort label below changes per load.
        val filterButton: TextView? = view.findViewById<ConstraintLayout>(R.id.filter_button)
            .findViewById<TextView>(R.id.filter_text)
        filterButton?.setText(R.string.filter)

        // Kept so showFavorites can write the current sort label after every load.
        filterTextView = view.findViewById<ConstraintLayout>(R.id.select_sort_text)
            .findViewById(R.id.filter_label)

        // Any cart change redraws the whole list.
        cartHandler = CartHandler(requireContext()) { uiHandler?.adapter?.notifyDataSetChanged() }

        // FilterPanelHandler calls these three: clearState applies filter values and reloads,
        // saveState opens the sort dialog, and restoreState opens the filter screen.
        val fc: BundleStateHandler = object : BundleStateHandler {
            // Shows progress and drops the current items before the request, so stale favourites
            // never appear under new filters.
            override fun clearState(state: Bundle) {
                val handler = uiHandler!!
                handler.emptyView?.showProgress()
                handler.emptyView?.show()
                handler.adapter.favorites.clear()
                handler.canLoadMore = false

                val controller = requestController!!
                controller.page = 0

                // Missing keys give null or 0. Example: a state with no "sort_type" and no
                // discount sends order "added" with filter_discount 0.
                var sorting = state.getString("sort_type")
                val discount = state.getInt("filter_discount")
                val categoryId = state.getLong("catsectionId")
                val onlineSale = state.getInt("filter_online_sale")

                // Created on first use; keys not written here stay in the bundle from earlier
                // loads.
                if (controller.filters == null) {
                    controller.filters = Bundle()
                }
                if (TextUtils.isEmpty(sorting)) {
                    sorting = "added"
                }
                controller.filters?.putString("order", sorting)
                controller.filters?.putInt("filter_discount", discount)
                controller.filters?.putInt("filter_online_sale", onlineSale)
                controller.filters?.putLong("category", categoryId)
                controller.page = 0
                controller.loadFavoriteItems(true)
            }

            override fun saveState(state: Bundle) {
                // The state must hold a Filter under "filter"; the rubric parameters are refreshed
                // from the panel before the dialog opens.
                val filter = state.get("filter") as Filter
                filter.rubricParams = filterPanelHandler?.buildRubricParams()

                val filterParams = (state.get("filter") as Filter).params

                // Show sort dialog
                val sortDialog = SelectSortMethods(
                    filterParams,
                    SortArea.FAVORITE,
                    object : SearchSortCallback {
                        override fun onSortSelected(newSort: SortType, newSearchText: String) {
                            // The hash is taken before the in-place change. If the same sort and
                            // text are chosen, the hashes match and no event is posted.
                            val oldFilterHash = (state.get("filter") as Filter).params.hashCode()

                            val params = (state.get("filter") as Filter).params
                            params.sortType = newSort
                            params.searchText = newSearchText

                            if (oldFilterHash != params.hashCode()) {
                                (state.get("filter") as Filter).params.sortType = newSort
                                (state.get("filter") as Filter).params.searchText = newSearchText
                                (state.get("filter") as Filter).params.isInitial = false

                                // The chosen filter goes out on the global bus under
                                // "apply_filter_autobus_key", labelled with the state's
                                // "filter_event_id".
                                val data = ApplyFilterAutobusData()
                                data.filter = state.get("filter") as Filter
                                data.label = state.getString("filter_event_id")
                                RxBus.postEvent(data, "apply_filter_autobus_key")
                            }
                        }
                    }
                )
                // Shown on the activity, so the dialog depends on onViewCreated having set
                // mainActivity.
                sortDialog.showSortDialog(mainActivity!!)
            }

            // Opens the full filter screen with the same bundle, after the panel's current rubric
            // is put into it.
            override fun restoreState(state: Bundle) {
                val filter = state.get("filter") as Filter
                filter.rubricParams = filterPanelHandler?.buildRubricParams()
                // Both flags are set so FilterFragment is opened in its favorites and favorite-works
                // mode.
                state.putBoolean(FilterFragment.IS_FAVORITE, true)
                state.putBoolean(FilterFragment.IS_FAVORITE_WORK, true)
                mainActivity!!.addFragment(FilterFragment.newInstance(state))
            }
        }

        // Starts with loaded false; the first page callback sets it true after the sections are
        // filled.
        filterPanelHandler = FilterPanelHandler(
            this@WorkFavoriteFragment, false, false, view, fc
        ).also { it.loaded = false }

        // Its two callbacks receive load results; both fetch recommendations off the main thread
        // before calling showFavorites.
        requestController = WorkFavoriteRequestController(
            this@WorkFavoriteFragment,
            object : FavoriteLoadCallback {
                override fun onFirstPageLoadingCompleted(data: EntityFavorite, isRefresh: Boolean) {
                    // A result that arrives after the fragment has left its host is dropped.
                    if (context == null || !isAdded || isDetached) return

                    // Sections replace the panel's list only when some arrive; a null or empty
                    // list keeps the previous sections.
                    data.entitySections?.let { sections ->
                        if (sections.isNotEmpty()) {
                            val sectionItems = ArrayList<EntityItemSection>()
                            for (section in sections) {
                                sectionItems.add(
                                    EntityItemSection().apply {
                                        // Title falls back to "" for a null caption, while
                                        // catalogue keeps the raw caption, null included.
                                        id = section.id.toLong()
                                        title = section.caption ?: ""
                                        catalogue = section.caption
                                    }
                                )
                            }
                            filterPanelHandler!!.sections.clear()
                            filterPanelHandler!!.sections.addAll(sectionItems)
                        }
                    }

                    filterPanelHandler!!.loaded = true

                    val favoriteItems = data.entityFavoriteItems
                    // Left at 0 when neither a search nor a filter is active, which is how the
                    // plain empty state is chosen.
                    var emptyTextRes = 0
                    var buttonVisibility = 0
                    var emptyIconRes = 0
                    var iconSizeRes = 0

                    val noSearchString = TextUtils.isEmpty(requestController!!.searchString)
                    val filterBundle = requestController!!.filters
                    var isFiltered = false
                    // Example: order "price" with everything else 0 counts as filtered; order
                    // "added" or empty with all zeros does not. A null or empty bundle is never
                    // filtered.
                    if (filterBundle != null && !filterBundle.isEmpty) {
                        val order = filterBundle.getString("order", "added")
                        val discount = filterBundle.getInt("filter_discount", 0)
                        val category = filterBundle.getLong("category", 0L)
                        val onlineSale = filterBundle.getInt("filter_online_sale", 0)
                        filterBundle.getInt("filter_loyalty", 0)

                        // Default sorting without discount, online sale and category means no filter
                        isFiltered = !((TextUtils.isEmpty(order) || order == "added") && discount == 0 &&
                            onlineSale == 0 && category == 0L)
                    }

                    // A search string takes priority over filters when choosing the empty-state
                    // text, button and icon.
                    if (!noSearchString) {
                        emptyTextRes = R.string.favorite_title_nothing_by_query
                        buttonVisibility = View.VISIBLE
                        emptyIconRes = R.drawable.microfavorite_magnifier
                        iconSizeRes = 2131165500
                    } else if (isFiltered) {
                        emptyTextRes = R.string.empty_favor_title_for_filter
                        buttonVisibility = View.GONE
                        emptyIconRes = R.drawable.ic_eye_with_cross
                        iconSizeRes = 2131165502
                    }

                    // Recommendations are fetched on IO; the empty view and list are then updated
                    // together on Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val result = personalRecommendationInteractor.getPersonalRecommendation(data.recommendationData)
                        withContext(Dispatchers.Main) {
                            // The empty view is configured before the list is filled, using
                            // whether this first page has any items.
                            uiHandler!!.updateEmptyView(
                                buttonVisibility,
                                emptyIconRes,
                                iconSizeRes,
                                favoriteItems.isNullOrEmpty()
                            )
                            // Without a successful result, the page is shown with no
                            // recommendation data at all.
                            if (result is PersonalRecommendations.SUCCESS) {
                                this@WorkFavoriteFragment.showFavorites(
                                    data,
                                    isRefresh,
                                    emptyTextRes,
                                    result.recommendationData,
                                    data.recommendationData,
                                    isFiltered
                                )
                            } else {
                                this@WorkFavoriteFragment.showFavorites(
                                    data, isRefresh, emptyTextRes, null, null, isFiltered
                                )
                            }
                        }
                    }
                }

                // Next pages never carry an empty message or filter flag; with isFiltered false,
                // panel visibility follows only whether this page has items.
                override fun onNextPageLoadingCompleted(data: EntityFavorite) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        val result = personalRecommendationInteractor.getPersonalRecommendation(data.recommendationData)
                        withContext(Dispatchers.Main) {
                            if (result is PersonalRecommendations.SUCCESS) {
                                this@WorkFavoriteFragment.showFavorites(
                                    data,
                                    false,
                                    0,
                                    null,
                                    data.recommendationData,
                                    false
                                )
                            } else {
                                this@WorkFavoriteFragment.showFavorites(
                                    data, false, 0, null, null, false
                                )
                            }
                        }
                    }
                }
            }
        )

        // External changes to favourites or to the works list reload the first page.
        rxBusSession.subscribeEvent("works_favorites_changed") {
            requestController?.page = 0
            requestController?.loadFavoriteItems(true)
        }
        rxBusSession.subscribeEvent("need_update_work_list") {
            requestController?.page = 0
            requestController?.loadFavoriteItems(true)
        }
        // Only a redraw is needed here; no data is requested.
        rxBusSession.subscribeEvent("slider_closed") {
            uiHandler?.adapter?.notifyDataSetChanged()
        }
        // Switching tabs or choosing a menu item ends any selection in progress.
        rxBusSession.subscribeEvent("tab_switched") { cancelRemoval() }
        rxBusSession.subscribeEvent("favorite_work_was_removed") { }
        rxBusSession.subscribeEvent("click_on_menu_item") { cancelRemoval() }

        // Subscribed on the activity's bus and kept so onDestroyView can remove it.
        adultContentObserver = mainActivity?.rxBusSession
            ?.subscribeEventForResult("ADULT_CONTENT_ACCEPTED_BY_USER") {
                // Accepting adult content reloads from page 0 so the list reflects the new
                // setting.
                requestController?.page = 0
                requestController?.loadFavoriteItems(true)
            }

        // The first viewed-works page is added without clearing, after all helpers exist for
        // appendItems to use.
        lifecycleScope.launch {
            viewedWorksGetter.getViewedWorks { appendItems(it, false) }
        }
    }
}
