/*
 * Shows a paged list of works for a rubric, a search or a sale campaign by wiring a WorksAdapter
 * to helper handlers for the filter panel, cart bar, UI state, app indexing and server requests.
 * onCreateView builds them in order: the adapter before WorksUiHandler, which takes it, and
 * WorksRequestController last. The controller's listener then feeds the first page and later pages
 * into the UI handler and the filter panel. Sale, loyalty, campaign and path values are read from
 * the fragment arguments and copied into the bundles for the filter and search screens. Bus events
 * carry the fragment's toString() as an event key, so this instance reacts only to the slider,
 * list and search events tagged with its own key. View-bound subscriptions end in onDestroyView,
 * while requests, cart, indexing and view statistics are closed in onDestroy.
 */
package ru.zentevia.fragment.works

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.filters.FilterFragment
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.fragment.filters.utlis.SelectSortMethodsCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.fragment.workpage.model.UpdateWorksData
import ru.zentevia.fragment.works.adapter.WorksAdapter
import ru.zentevia.fragment.works.handler.AppIndexingHandler
import ru.zentevia.fragment.works.handler.CartBarHandler
import ru.zentevia.fragment.works.handler.FilterPanelHandler
import ru.zentevia.fragment.works.handler.WorksRequestController
import ru.zentevia.fragment.works.handler.WorksUiHandler
import ru.zentevia.fragment.works.model.IconChangeEvent
import ru.zentevia.fragment.works.model.SectionFilterItem
import ru.zentevia.fragment.works.model.SliderClosedData
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.CartBarPersisted
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.items.EntityWork
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.lmService
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType
import server.ResponseType

/**
 * Top-level key for the loyalty flag, built from the companion class's canonical name. It is read
 * from this fragment's arguments and copied into the bundles passed to the filter and search
 * screens.
 */
val IN_LOYALTY = WorksFragment.Companion::class.java.canonicalName + ".IN_LOYALTY"

class WorksFragment : Fragment(), NamedFragmentCallback, FilterFragment.AdditionalFiltersSource {

    private var adapter: WorksAdapter? = null
    private var appIndexingHandler: AppIndexingHandler? = null
    private var cartHandler: CartHandler? = null
    private var filterPanelHandler: FilterPanelHandler? = null
    private var uiHandler: WorksUiHandler? = null
    private var cartBarHandler: CartBarHandler? = null
    private var requestController: WorksRequestController? = null
    private var sectionFilterGroups: Array<SectionFilterItem>? = null
    /**
     * Callback supplied by the filter screen through additionalFilters; it is a no-op until one is
     * set.
     */
    var additionalFiltersReceived: (Array<SectionFilterItem>) -> Unit = {}
    private var categoryName: String? = null

    private var owner: MainActivity? = null
    private val rxBusSession = RxBusSession()

    /**
     * Keeps the caller's callback for later deliveries. If section filter groups are already held,
     * they are handed over at once, so a late caller still gets them.
     */
    override fun additionalFilters(additionalFiltersReceived: (Array<SectionFilterItem>) -> Unit) {
        this.additionalFiltersReceived = additionalFiltersReceived
        sectionFilterGroups?.let { additionalFiltersReceived(it) }
    }

    /**
     * Each flag and id getter falls back to false or 0 when the arguments are missing or lack the
     * key.
     */
    private fun isSaleScreen() = arguments?.getBoolean(IS_SALE_SCREEN, false) ?: false

    private fun inLoyalty() = arguments?.getBoolean(IN_LOYALTY, false) ?: false

    private fun getCampaignId() = arguments?.getLong(CAMPAIGN_ID, 0L) ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(ru.zentevia.R.layout.fragment_works, container, false)
        setHasOptionsMenu(true)
        // owner is set before AppIndexingHandler is created below, because the handler receives
        // it.
        owner = activity as MainActivity

        subscribeToRxBus()
        appIndexingHandler = AppIndexingHandler(owner)

        // Without rubric params the list starts with parentId 0, no catalogue, from 0 and an empty
        // search text.
        val rubricParams = arguments?.getSerializable("rubric_params") as? RubricParams
        var parentId = 0L
        var catalogue: String? = null
        var from = 0
        var searchText = ""

        if (rubricParams != null) {
            categoryName = rubricParams.categoryName
            parentId = rubricParams.parentId
            // A parentId of 0 clears the category name, which stops performAppIndexing from
            // indexing this screen.
            if (parentId == 0L) {
                categoryName = null
            }
            catalogue = rubricParams.getCatalogue()
            from = rubricParams.from
            searchText = rubricParams.additionalParams?.searchName ?: ""
        }

        // Context and the menu refresh are passed as lambdas, so the handler reads the fragment's
        // current context on each call and can ask the activity to redraw its options menu.
        cartHandler = CartHandler({ context }, { owner?.invalidateOptionsMenu() })
        filterPanelHandler = FilterPanelHandler(this, inLoyalty(), isSaleScreen(), view,
            object : FilterPanelHandler.Listener {
                // A filter change hides the panel and adds filter_loyalty=1 on loyalty screens. It
                // then hands the params to the request controller and refreshes the list.
                // uiHandler is assigned further down in onCreateView, so this callback expects to
                // run only after setup ends.
                override fun onFilterStateChanged(params: Bundle) {
                    uiHandler!!.filterPanelVisibility = false
                    if (inLoyalty()) params.putInt("filter_loyalty", 1)
                    requestController?.applyFilter(params)
                    uiHandler?.refreshList()
                }

                override fun onNeedOpenFilterFragment(arguments: Bundle) {
                    val filter = arguments["filter"] as Filter

                    // The filter in the bundle gets the panel's current rubric params before the
                    // filter screen opens; parentId is the value captured from the rubric params
                    // above.
                    filter.setRubricParams(filterPanelHandler?.rubricParams)

                    openFilterFragment(arguments, parentId)
                }

                override fun onNeedOpenSortingDialog(arguments: Bundle) {
                    openSortingDialog(arguments, SortArea.WORK)
                }
            })

        cartBarHandler = CartBarHandler(this, view, object : CartBarHandler.Listener {
            // Both buttons record the close time in CartBarPersisted before changing the bar. The
            // to-cart button hides all three containers and then opens the cart.
            override fun onCloseButtonClick() {
                CartBarPersisted.setLastCloseClickTime()
                cartBarHandler?.hideCartBar()
            }

            override fun onToCartButtonClick() {
                CartBarPersisted.setLastCloseClickTime()
                cartBarHandler?.setVisibleContainers(View.GONE, View.GONE, View.GONE)
                cartBarHandler?.openCart()

            }
        })


        // The first lambda opens the work slider at the tapped index. The trailing lambda handles
        // favourite taps: a user without an id is sent to the auth screen and nothing else
        // changes.
        adapter = WorksAdapter(this, { i, works -> openWorkSliderPage(i, works) }) { i, indexingInfo ->
            if (!User.hasUserId()) {
                val fragment = AuthRegFragment.newInstance()
                owner?.openFragmentForce(fragment)
                return@WorksAdapter
            }

            val indexInfo = indexingInfo[i]

            // The adapter state is toggled at once and rolled back if the request fails
            if (!indexInfo.isInFavourite) {
                // On success the add is reported to analytics and counted as a positive user
                // action. On failure the item is marked as removed again.
                this.notifyFavoriteAppended(indexInfo.itemId)
                consume(
                    lmService.appendToFavorites(indexInfo.itemId),
                    { _, _ ->
                        AnalyticsActions.sendWorkAddedToFavorites(this@WorksFragment.context)
                        User.addPositiveActionFavorite()
                    },
                    { _ ->
                        this.notifyFavoriteRemoved(indexInfo.itemId)
                    }
                )
            } else {
                // Removal mirrors adding: the mark is cleared first, the positive-action count is
                // lowered on success, and the mark is restored on failure.
                this.notifyFavoriteRemoved(indexInfo.itemId)
                consume(
                    lmService.removeFromFavorites(indexInfo.itemId),
                    { _, _ ->
                        User.removePositiveActionFavorite()
                    },
                    { _ ->
                        this.notifyFavoriteAppended(indexInfo.itemId)
                    }
                )
            }
        }

        // Needs the adapter created above. Its upload request reuses the filter panel's current
        // params and does nothing while those are null.
        uiHandler = WorksUiHandler(owner!!, view, adapter!!, object : WorksUiHandler.Listener {
            override fun onNeedUploading() {
                val filterParams = filterPanelHandler?.filterParams
                if (filterParams != null) requestController?.performRequest(filterParams)
            }
        })

        // Created last because its listener reaches into uiHandler, filterPanelHandler and
        // adapter. loadedCount reports the adapter's list size, or 0 while there is no adapter.
        requestController = WorksRequestController(this, parentId, catalogue, searchText, from,
            object : WorksRequestController.Listener {
                // The first page sets the screen title and runs app indexing. It then lets the UI
                // handler choose the list state from the returned works, applies the filter params
                // to the panel and hides the no-connection holder.
                override fun onFirstLoadingComplete(data: EntityFindItemsData?) {
                    val work = data as EntityWork?
                    setScreenTitleForce(work)
                    performAppIndexing()

                    val workInfoList = data?.entityWorkData?.workInfoList as List<EntityWorkInfo>

                    uiHandler?.detectListStateAfterFirstLoading(workInfoList)
                    filterPanelHandler?.applyFilterParams(work, arguments)

                    NoConnectionHolder.hideHolder(uiHandler?.noConnectionHolder)
                }

                // Later pages are appended to the list and also published to the work slider, so a
                // slider that is open sees the new works.
                override fun onUploadingComplete(data: EntityFindItemsData?) {
                    val workInfoList = data?.entityWorkData?.workInfoList as List<EntityWorkInfo>

                    uiHandler?.updateList(workInfoList)
                    filterPanelHandler?.applyFilterParams(data as EntityWork?, arguments)
                    notifyWorkSliderAboutNewWorks(workInfoList)

                    NoConnectionHolder.hideHolder(uiHandler?.noConnectionHolder)
                }

                override fun onNeedUpdateCounters(entityNew: EntityNew?, status: ResponseType?) {
                    proceedCountersUpdating(entityNew, status)
                }

                override fun onError() {
                    uiHandler?.notifyUiAboutError()
                }

                override fun loadedCount(): Int {
                    return adapter?.list?.size ?: 0
                }

                override fun updateFavorites(map: Map<String, Boolean>, startIndex: Int) {
                    uiHandler?.updateFavorites(map, startIndex)
                }

            })

        return view
    }

    /**
     * Bus handlers for favourite events from other screens; a null id or a missing adapter is
     * ignored.
     */
    private fun onFavoriteAppended(topicId: Long?) {
        adapter?.let { adapter -> topicId?.let { adapter.notifyFavoriteAppended(it) } }
    }

    private fun onFavoriteRemoved(topicId: Long?) {
        adapter?.let { adapter -> topicId?.let { adapter.notifyFavoriteRemoved(it) } }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On sale screens the category name becomes the subtitle and the sale title becomes the
        // title. Both are posted through a Handler, so they run on a later pass of the current
        // thread's loop rather than inside onActivityCreated.
        if (isSaleScreen()) {
            val h = Handler()
            h.post {
                owner?.setScreenSubTitle(categoryName)
                owner?.setScreenTitleForce(arguments!!.getString(SALE_TITLE, ""))
            }
        }
    }

    private fun subscribeToRxBus() {
        // Each listen call registers a key and its handler on the shared session, which
        // onDestroyView disposes.
        rxBusSession.listen("search_pressed_autobus_key", this::onSearchPressed)
            .listen("slider_closed", this::onSliderClosed)
            .listen("need_update_work_list", this::onNeedUpdateWorkList)
            .listen("work_appended_favorite", this::onFavoriteAppended)
            .listen(WorkPageFragment.WORK_REMOVED_FAVORITE, this::onFavoriteRemoved)
            .listen("FAVORITE_ICON_CHANGED", this::favoriteIconChanged)
    }

    /**
     * A null event is ignored. checked true marks the item as a favourite; any other value clears
     * the mark.
     */
    private fun favoriteIconChanged(data: IconChangeEvent?) {
        when (data) {
            null -> return
            else -> {
                when (data.checked) {
                    true -> {
                        adapter?.notifyFavoriteAppended(data.itemId)
                    }
                    else -> {
                        adapter?.notifyFavoriteRemoved(data.itemId)
                    }
                }
            }
        }
    }

    private fun performAppIndexing() {
        val controller = requestController ?: return
        // Indexing needs both a positive parentId and a non-empty category name; for example, a
        // parentId of 0 skips it.
        if (controller.parentId <= 0 || TextUtils.isEmpty(categoryName)) return
        appIndexingHandler?.performIndexing(controller.parentId, categoryName)
    }

    private fun openWorkSliderPage(position: Int, data: List<IndexingInfo>) {
        // toString() is passed as the event key so that slider_closed and need_update_work_list
        // events can be matched back to this instance.
        openWorkPage(owner, isSaleScreen(), position, data, toString())
    }

    private fun isDigital(): Boolean = arguments?.getBoolean(IS_DIGITAL, false) ?: false

    /**
     * Copies the sale, loyalty, path and parent data into the bundle so the filter screen opens in
     * the same context. The sale title falls back to an empty string.
     */
    private fun openFilterFragment(bundle: Bundle, parentId: Long) {
        if (isSaleScreen()) {
            bundle.putBoolean(IS_SALE_SCREEN, true)
            bundle.putLong(CAMPAIGN_ID, getCampaignId())
            bundle.putString(SALE_TITLE, arguments!!.getString(SALE_TITLE, ""))
        }

        if (inLoyalty()) bundle.putBoolean(IN_LOYALTY, true)

        bundle.putLong(PARENT_ID, parentId)
        bundle.putLong(ADDITIONAL_FILTER_ID, additionalId)
        bundle.putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, false)
        bundle.putBoolean(FilterFragment.IS_FAVORITE, arguments!!.getBoolean(FilterFragment.IS_FAVORITE))
        bundle.putBoolean(FilterFragment.IS_FAVORITE_WORK, arguments!!.getBoolean(FilterFragment.IS_FAVORITE_WORK))
        bundle.putBoolean(FilterFragment.IS_OWN_SHOP, false)
        bundle.putBoolean(FilterFragment.BIG_SALE_IS_END,
            arguments?.getBoolean(FilterFragment.BIG_SALE_IS_END) ?: false)
        bundle.putBoolean(FilterFragment.IS_SEARCH, true)
        bundle.putString("filter_event_id", bundle.getString("filter_event_id"))
        bundle.putBoolean(IS_DIGITAL, isDigital())
        put(bundle, PATH_NAMES, pathNames)
        put(bundle, FROM_CATALOG, fromCatalog)
        put(bundle, PATH_IDS, pathIds)

        owner?.let { activity ->
            val fragment = FilterFragment.newInstance(bundle)
            // The filter screen gets this fragment as its target, with request code 123, before it
            // is opened.
            fragment.setTargetFragment(this@WorksFragment, 123)
            activity.openFragmentForce(fragment)
        }
    }

    private fun openSortingDialog(arguments: Bundle, sortArea: SortArea) {
        // oldFilter is the params object of the Filter stored in the bundle; it is handed to the
        // dialog as the current settings.
        val oldFilter = (arguments["filter"] as Filter).filterParams

        val callbacksSelectSortMethods = object : SelectSortMethodsCallback {
            override fun applySorting(sortType: SortType, sortName: String) {
                // The hash is taken before the new sort fields are written into that same params
                // object and compared with the hash taken afterwards. The comparison therefore
                // sees only the change made by this selection.
                val hashCodeOld = (arguments["filter"] as Filter).filterParams.hashCode()

                val newFilter = arguments["filter"] as Filter
                newFilter.filterParams.sortType = sortType
                newFilter.filterParams.sortName = sortName

                val hashCodeNew = newFilter.filterParams.hashCode()

                // Publish the filter only if the sorting actually changed
                if (hashCodeOld != hashCodeNew) {
                    (arguments["filter"] as Filter).filterParams.sortType = sortType
                    (arguments["filter"] as Filter).filterParams.sortName = sortName
                    (arguments["filter"] as Filter).filterParams.setupFilter()

                    // The event carries the updated filter and the bundle's filter_event_id so
                    // that a subscriber can tell which filter it belongs to.
                    val data = ApplyFilterAutobusData()
                    data.params = arguments["filter"] as Filter
                    data.setFilterEventId(arguments.getString("filter_event_id"))

                    RxBus.publish("apply_filter_autobus_key", data)
                }
            }
        }

        val selectSortMethods = SelectSortMethods(oldFilter, sortArea, callbacksSelectSortMethods)
        selectSortMethods.showDialog(owner!!)
    }

    private fun notifyWorkSliderAboutNewWorks(workInfoList: List<EntityWorkInfo>) {
        // The works are converted to IndexingInfo and tagged with this fragment's toString() as
        // the event key.
        val works = WorkPageUtils.getWorksIndexingInfo(workInfoList)
        val data = UpdateWorksData()
        data.works = works
        data.eventKey = toString()
        RxBus.publish("need_update_work_slider_adapter_with_data_autobus_key", data)
    }

    private fun setScreenTitleForce(work: EntityWork?) {
        // Nothing changes while the fragment is hidden, when the breadcrumbs are empty, or on a
        // landing with parentId 0 and no catalogue. A null breadcrumb list does not stop the
        // method.
        if (isHidden) return

        val isBreadCrumbsEmpty = filterPanelHandler?.breadCrumbs?.isEmpty()
        val isLandingEmpty = filterPanelHandler?.parentId == 0L && TextUtils.isEmpty(filterPanelHandler?.catalogue)

        if (isBreadCrumbsEmpty == true || isLandingEmpty) return

        // categoryName is overwritten before the blank check, so a null or blank rubric name
        // replaces the cached name even though the method then returns. performAppIndexing and
        // getFragmentName read that cached name.
        categoryName = work?.entityWorkData?.rubricName
        if (categoryName == null || categoryName!!.trim().isEmpty()) return


        // Sale screens keep the sale title and show the rubric name as the subtitle.
        if (isSaleScreen()) owner?.setScreenSubTitle(categoryName)
        else owner?.setScreenTitleForce(categoryName)


        // An empty first breadcrumb title is filled with the rubric name. A breadcrumb list that
        // is present is non-empty at this point, so get(0) is in range.
        val section = filterPanelHandler?.breadCrumbs?.get(0)

        if (TextUtils.isEmpty(section?.title) && section != null) {
            section.title = categoryName ?: ""
        }
    }

    /**
     * Argument-backed values that are copied into outgoing bundles; each falls back to 0, an empty
     * string or false.
     */
    private val additionalId: Long
        get() = arguments?.getLong(ADDITIONAL_FILTER_ID, 0L) ?: 0L

    private val pathNames: String
        get() = arguments?.getString(PATH_NAMES) ?: ""

    private val pathIds: String
        get() = arguments?.getString(PATH_IDS) ?: ""

    private val fromCatalog: Boolean
        get() = arguments?.getBoolean(FROM_CATALOG, false) ?: false

    private fun proceedCountersUpdating(entityNew: EntityNew?, status: ResponseType?) {
        cartHandler?.changeCountersIfNeeded(entityNew, status)
    }

    /**
     * Work bound to the view stops here: the filter panel unsubscribes and the bus listeners
     * registered in subscribeToRxBus are disposed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filterPanelHandler?.unsubscribe()
        rxBusSession.dispose()
    }

    /**
     * Cancels pending requests and releases the cart and indexing handlers. adapter.onDestroy
     * sends the work ids gathered while binding rows.
     */
    override fun onDestroy() {
        requestController?.cancel()
        cartHandler?.onDestroy()
        appIndexingHandler?.onDestroy(activity)
        adapter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Only events keyed with this fragment's toString() reload the list, using the current filter
     * params.
     */
    private fun onNeedUpdateWorkList(eventKey: String?) {
        if (eventKey != toString()) return
        val filterParams = filterPanelHandler?.filterParams
        filterParams?.let { requestController?.performRequest(it) }
    }

    /**
     * When the event comes from a slider opened here, scrolls to the position the slider was
     * closed on.
     */
    private fun onSliderClosed(data: SliderClosedData?) {
        if (data == null || data.eventKey != toString()) return
        uiHandler?.scrollToPosition(data.position)
    }

    private fun onSearchPressed(bundle: Bundle?) {
        val eventKey = bundle?.getString("search_event_key")
        // A null bundle, or one whose key is empty or belongs to another instance, is ignored.
        if (bundle == null || eventKey.isNullOrEmpty() || eventKey != toString()) return

        if (isSaleScreen()) {
            bundle.putBoolean(IS_SALE_SCREEN, true)
            bundle.putLong(CAMPAIGN_ID, getCampaignId())
            bundle.putString(SALE_TITLE, arguments!!.getString(SALE_TITLE, ""))
        }

        if (inLoyalty()) bundle.putBoolean(IN_LOYALTY, true)

        put(bundle, PATH_IDS, pathIds)
        put(bundle, PATH_NAMES, pathNames)
        put(bundle, FROM_CATALOG, fromCatalog)

        // The enriched bundle opens the search results screen.
        owner?.openFragmentForce(WorksAfterSearchFragment.newInstance(bundle))
    }

    /**
     * Title priority is the sale title argument, then categoryName, then the rubric params'
     * category name, then the works_screen_name string. For example, with no sale title and a null
     * categoryName, a rubric name of Prints is returned.
     */
    override fun getFragmentName(context: Context): String {
        var screenTitle: String? = ""
        var screenName: String? = null

        val args = arguments
        if (args != null) {
            screenTitle = args.getString(SALE_TITLE, "")
            if (args.getSerializable("rubric_params") != null) {
                screenName = (args.getSerializable("rubric_params") as RubricParams).categoryName
            }
        }

        if (TextUtils.isEmpty(screenTitle)) screenTitle = if (TextUtils.isEmpty(categoryName)) screenName else categoryName

        return when {
            !TextUtils.isEmpty(screenTitle) -> screenTitle.orEmpty()
            else -> context.getString(ru.zentevia.R.string.works_screen_name)
        }
    }

    override fun getAnalyticFragmentName(context: Context) = context.getString(ru.zentevia.R.string.works_analytics_name)

    /**
     * Fixed answers for navigation: the search tab is used, the toolbar shadow is shown, this is
     * not a root screen, there are no pending actions, and back presses are not handled here.
     */
    override val bottomAppBarTab: BottomNavButton
        get() = BottomNavButton.SEARCH

    override fun canShowToolbarShadow(): Boolean = true

    override fun isRootScreen(): Boolean = false

    override fun hasNotEndedActions(): Boolean = false

    override fun notifyBackPressed() = Unit

    companion object {
        const val BIG_SALE_TAG = "BIG_SALE_FRAGMENT"

        /**
         * Bundle keys prefixed with this class's canonical name, shared with the filter and search
         * screens through the copied bundles.
         */
        val IS_SALE_SCREEN = WorksFragment::class.java.canonicalName + ".IS_SALE_SCREEN"
        val CAMPAIGN_ID = WorksFragment::class.java.canonicalName + ".CAMPAIGN_ID"
        val SALE_TITLE = WorksFragment::class.java.canonicalName + ".SALE_TITLE"
        val PARENT_ID = WorksFragment::class.java.canonicalName + ".PARENT_ID"
        val ADDITIONAL_FILTER_ID = WorksFragment::class.java.canonicalName + ".ADDITIONAL_FILTER_ID"
        val IS_DIGITAL = WorksFragment::class.java.canonicalName + ".IS_DIGITAL"
        val PATH_NAMES = WorksFragment::class.java.canonicalName + ".PATH_NAMES"
        val PATH_IDS = WorksFragment::class.java.canonicalName + ".PATH_IDS"
        val FROM_CATALOG = WorksFragment::class.java.canonicalName + ".FROM_CATALOG"

        /**
         * Opens the work page at the given position over the works. The event key is added only
         * when it is non-empty, and the zone id 17 is the same value that WorksAdapter's item
         * listener reports.
         */
        fun openWorkPage(mainActivity: MainActivity?, isSaleScreen: Boolean, position: Int, works: List<IndexingInfo>, key: String = "") {
            val bundle = Bundle()
            bundle.putInt("position", position)
            if (key.length > 0) {
                bundle.putString("event_key", key)
            }
            bundle.putLong(WorkPageFragment.ZONE_ID, 17L)
            if (isSaleScreen) bundle.putBoolean(IS_SALE_SCREEN, true)
            mainActivity?.openFragmentForce(WorkPageFragment.getInstance(works, bundle))
        }

        /**
         * The arguments supply every flag and id that the getters above read.
         */
        fun newInstance(args: Bundle): WorksFragment {
            val f = WorksFragment()
            f.arguments = args
            return f
        }
    }
}
