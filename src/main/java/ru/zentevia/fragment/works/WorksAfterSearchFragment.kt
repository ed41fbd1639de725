/*
 * Shows a paged list of works found by a text search or inside a rubric, and wires an adapter, a
 * UI handler, a filter panel handler and a request controller together through listener objects.
 * The controller loads pages and reports back; the first page sets the total count and list state,
 * later pages are appended and also pushed to the work slider. The UI handler asks for more pages,
 * and filter or sort changes come back from the panel. Bus events carry this instance's toString()
 * as a key, so each instance reacts only to its own events. All handlers are built in
 * onCreateView, and later callbacks reach them with !!, so they must not run before the view
 * exists.
 */
package ru.zentevia.fragment.works

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.drawer.ToolbarContent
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
import ru.zentevia.fragment.works.adapter.WorksAfterSearchAdapter
import ru.zentevia.fragment.works.handler.FilterPanelHandler
import ru.zentevia.fragment.works.handler.SearchAppIndexingHandler
import ru.zentevia.fragment.works.handler.SearchFilterPanelHandler
import ru.zentevia.fragment.works.handler.WorksAfterSearchRequestController
import ru.zentevia.fragment.works.handler.WorksUiHandler
import ru.zentevia.fragment.works.model.SearchType
import ru.zentevia.fragment.works.model.SliderClosedData
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.User
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.items.find.EntityFindItemsData
import ru.zentevia.server.lmService
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType

class WorksAfterSearchFragment : Fragment(), NamedFragmentCallback {

    /**
     * Set in onCreateView by casting the host activity, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    internal var owner: MainActivity? = null

    private var adapter: WorksAfterSearchAdapter? = null
    /**
     * Created last in onCreateView, yet earlier handlers' callbacks call it; that works only
     * because those callbacks fire after onCreateView returns.
     */
    private var requestController: WorksAfterSearchRequestController? = null
    private var uiHandler: WorksUiHandler? = null
    private var filterPanelHandler: SearchFilterPanelHandler? = null
    private var appIndexingHandler: SearchAppIndexingHandler? = null
    private val rxBusSession: RxBusSession = RxBusSession()

    /**
     * Start from the "rubric_params" argument and are replaced by onSearchPressed; parentId above
     * 0 selects a rubric search and 0 a global one.
     */
    private var searchName: String? = null
    private var parentId: Long = 0

    /**
     * Read from arguments on every access, so a missing key or missing arguments gives the default
     * rather than throwing.
     */
    private val isBigSaleSearch: Boolean
        get() = arguments?.getBoolean(WorksFragment.IS_SALE_SCREEN, false) ?: false

    private val inLoyalty: Boolean
        get() = arguments?.getBoolean(IN_LOYALTY, false) ?: false

    private val campaignId: Long
        get() = arguments?.getLong(WorksFragment.CAMPAIGN_ID, 0L) ?: 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_works, container, false)
        owner = activity as MainActivity

        setHasOptionsMenu(true)
        appIndexingHandler = SearchAppIndexingHandler(owner!!)

        // The safe cast gives null when the key is absent or holds another type; then searchName
        // stays null and parentId stays 0.
        val rubricParams: RubricParams? = arguments
            ?.getSerializable("rubric_params") as? RubricParams
        if (rubricParams != null) {
            parentId = rubricParams.parentId
            searchName = rubricParams.additionalParams.searchName
        }
        filterPanelHandler = SearchFilterPanelHandler(
            this, inLoyalty, view,
            object : FilterPanelHandler.Listener {
                // Attaches the rubric params to the Filter carried in the bundle before passing it
                // on; the cast assumes "filter" always holds a Filter.
                override fun onNeedOpenFilterFragment(bundle: Bundle) {
                    (bundle.get("filter") as Filter).rubricParams = rubricParams
                    openFilterFragment(bundle)
                }

                // The controller takes the new params before the list is refreshed, so the refresh
                // sees the updated filter.
                override fun onFilterStateChanged(params: Bundle) {
                    requestController?.applyFilter(params)
                    uiHandler?.refreshList()
                }

                override fun onNeedOpenSortingDialog(bundle: Bundle) {
                    (bundle.get("filter") as Filter).rubricParams = rubricParams
                    openSortingDialog(bundle, SortArea.SEARCH)
                }
            }
        )
        // For example, parentId 42 gives RUBRIC, while the default 0 gives GLOBAL.
        val searchType: SearchType = if (parentId > 0L) SearchType.RUBRIC else SearchType.GLOBAL
        adapter = WorksAfterSearchAdapter(
            this,
            searchType,
            { _, position, worksIndexingInfo ->
                if (position >= 0) {
                    openWorkPage(position, worksIndexingInfo)
                }
            }) { worksAdapter, position, worksIndexingInfo ->
            if (!User.hasUserId()) {
                owner?.openFragmentForce(AuthRegFragment.newInstance())
            } else {
                // Treats position as 1-based and clamps it to 1..size: with 5 items, position 0
                // becomes 1 (index 0), position 7 becomes 5 (index 4), and position 3 stays 3
                // (index 2).
                val fixPosition = if (position <= 0) 1
                else if (position > worksIndexingInfo.size)
                    worksIndexingInfo.size
                else position
                val indexingInfo = worksIndexingInfo[fixPosition - 1]
                // The adapter is updated before the server call, and the second callback given to
                // consume reverses that update, so the heart state is shown at once and rolled
                // back when that callback runs.
                if (!indexingInfo.isInFavourite) {
                    worksAdapter.notifyFavoriteAppended(indexingInfo.itemId)
                    lmService.appendToFavorites(indexingInfo.itemId).consume(
                        { _, _ ->
                            AnalyticsActions.sendWorkAddedToFavorites(context)
                            User.addPositiveActionFavorite()
                        },
                        { worksAdapter.notifyFavoriteRemoved(indexingInfo.itemId) }
                    )
                } else {
                    worksAdapter.notifyFavoriteRemoved(indexingInfo.itemId)
                    lmService.removeFromFavorites(indexingInfo.itemId).consume(
                        { _, _ ->
                            User.removePositiveActionFavorite()
                        },
                        { worksAdapter.notifyFavoriteAppended(indexingInfo.itemId) }
                    )
                }
            }
        }
        // When the list needs another page, it is requested with the filter panel's current
        // params.
        uiHandler = WorksUiHandler(owner!!, view, adapter!!, object : WorksUiHandler.Listener {
            override fun onNeedUploading() {
                requestController!!.performRequest(filterPanelHandler!!.filterParams)
            }
        })
        // arguments!! requires the fragment to be created with arguments, as newInstance does.
        requestController = WorksAfterSearchRequestController(this, arguments!!, object : WorksAfterSearchRequestController.Listener{
            override fun loadedCount(): Int {
                // Lets the controller know how many items are already shown; 0 when the adapter or
                // its list is absent.
                return adapter?.list?.size ?: 0
            }

            override fun updateFavorites(favorites: Map<String, Boolean>, startIndex: Int) {
                uiHandler?.updateFavorites(favorites, startIndex)
            }

            // Runs once per search: indexing, total count, empty or filled list state, then the
            // filter panel synced with the server response.
            override fun onFirstLoadingComplete(data: EntityFindItemsData) {
                performAppIndexing()
                val workInfoList = data.entityWorkData.workInfoList
                adapter!!.updateTotalFound(data.entityWorkData.totalFound)
                uiHandler!!.detectListStateAfterFirstLoading(workInfoList)
                filterPanelHandler!!.applyFilterParams(data, arguments!!)
            }

            // Each later page is appended to the list and also sent to an open work slider so it
            // can page further.
            override fun onUploadingComplete(data: EntityFindItemsData) {
                val workInfoList = data.entityWorkData.workInfoList
                uiHandler!!.updateList(workInfoList)
                filterPanelHandler!!.applyFilterParams(data, arguments!!)
                notifyWorkSliderAboutNewWorks(workInfoList)
            }

            override fun onError() {
                uiHandler!!.notifyUiAboutError()
            }

        })
        return view
    }

    /**
     * The event key is this instance's toString(), which the work page sends back in slider and
     * update events, matched in onSliderClosed and onNeedUpdateWorkList.
     */
    private fun openWorkPage(position: Int, works: List<IndexingInfo>) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("event_key", toString())
        bundle.putLong(WorkPageFragment.ZONE_ID, 18L)

        owner!!.openFragmentForce(
            WorkPageFragment.getInstance(works, bundle)
        )
    }

    private fun performAppIndexing() {
        appIndexingHandler!!.performIndexing(BASE_APP_URI_WORK_SEARCH, searchName)
    }

    private fun openRubric(arguments: Bundle) {
        if (isBigSaleSearch) {
            arguments.putBoolean(WorksFragment.IS_SALE_SCREEN, true)
            arguments.putLong(WorksFragment.CAMPAIGN_ID, campaignId)
            arguments.putString(WorksFragment.SALE_TITLE, this.arguments!!.getString(WorksFragment.SALE_TITLE, ""))
        }
        owner!!.openFragmentForce(newInstance(arguments))
    }

    /**
     * In sale mode the sale flags, campaign id and title are copied so the filter screen stays in
     * the same sale context.
     */
    private fun openFilterFragment(bundle: Bundle) {
        if (isBigSaleSearch) {
            bundle.putBoolean(WorksFragment.IS_SALE_SCREEN, true)
            bundle.putLong(WorksFragment.CAMPAIGN_ID, campaignId)
            bundle.putString(WorksFragment.SALE_TITLE, this.arguments!!.getString(WorksFragment.SALE_TITLE, ""))
        }
        // Catalog path data is forwarded from this fragment's arguments, defaulting to an empty
        // string or false when absent.
        bundle.put(WorksFragment.PATH_NAMES, pathNames)
        bundle.put(WorksFragment.FROM_CATALOG, fromCatalog)
        bundle.put(WorksFragment.PATH_IDS, pathIds)
        bundle.put(FilterFragment.IS_SEARCH, true)
        owner!!.openFragmentForce(FilterFragment.newInstance(bundle))
    }

    private fun openSortingDialog(arguments: Bundle, area: SortArea) {
        val sortMethods =
            SelectSortMethods(
                (arguments.get("filter") as Filter).filterParams,
                area,
                object : SelectSortMethodsCallback {
                    override fun applySorting(sortType: SortType, sortName: String) {
                        // The hash is taken before the new sort type and name are written and
                        // compared after; an equal hash means the sort did not change and nothing
                        // is published. This relies on the params' hashCode covering both fields.
                        val startHash = (arguments.get("filter") as Filter).filterParams.hashCode()
                        val filter = arguments.get("filter") as Filter
                        filter.filterParams.sortType = sortType
                        filter.filterParams.sortName = sortName

                        if (startHash != filter.filterParams.hashCode()) {
                            (arguments.get("filter") as Filter).filterParams.sortType = sortType
                            (arguments.get("filter") as Filter).filterParams.sortName = sortName
                            (arguments.get("filter") as Filter).filterParams.setupFilter()

                            val data = ApplyFilterAutobusData()
                            data.params = arguments.get("filter") as Filter
                            // The filter event id travels with the filter so the listener of
                            // "apply_filter_autobus_key" can tell which screen it targets.
                            data.filterEventId = arguments.getString("filter_event_id")
                            RxBus.publish("apply_filter_autobus_key", data)
                        }
                    }
                })
        sortMethods.showDialog(owner!!)
    }

    private fun notifyWorkSliderAboutNewWorks(works: List<EntityWorkInfo>) {
        // Converts the new page into indexing info and publishes it keyed by toString(), so only a
        // slider opened from this instance takes it.
        val indexingInfo = WorkPageUtils.getWorksIndexingInfo(works)
        val data = UpdateWorksData()
        data.works = indexingInfo
        data.eventKey = toString()
        RxBus.publish("need_update_work_slider_adapter_with_data_autobus_key", data)
    }

    /**
     * Bus listeners are registered here, after onCreateView, because their handlers use the
     * view-bound handlers with !!.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rxBusSession
            .listen(SEARCH_PRESSED, ::onSearchPressed)
            .listen("slider_closed", ::onSliderClosed)
            .listen("need_update_work_list", ::onNeedUpdateWorkList)
            .listen("work_appended_favorite", ::onFavoriteAppended)
            .listen(WorkPageFragment.WORK_REMOVED_FAVORITE, ::onFavoriteRemoved)
    }

    private fun onFavoriteAppended(topicId: Long?) {
        // Events with a null id, or arriving with no adapter, are dropped.
        if (adapter != null && topicId != null) {
            adapter?.notifyFavoriteAppended(topicId)
        }
    }

    private fun onFavoriteRemoved(topicId: Long?) {
        if (adapter != null && topicId != null) {
            adapter?.notifyFavoriteRemoved(topicId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops filter panel subscriptions and all bus listeners registered in onActivityCreated
        // once the view is gone.
        filterPanelHandler!!.unsubscribe()
        rxBusSession.dispose()
    }

    private fun onNeedUpdateWorkList(eventKey: String) {
        // Events meant for another instance of this screen are ignored.
        if (eventKey != toString()) return

        requestController!!.performRequest(filterPanelHandler!!.filterParams)
    }

    private fun onSliderClosed(data: SliderClosedData?) {
        // A null data gives a null key, which never equals toString(), so data is non-null past
        // this check.
        if (data?.eventKey != toString()) return

        uiHandler!!.scrollToPosition(data!!.position)
    }

    private val filterId: Long
        get() = arguments?.getLong(WorksFragment.ADDITIONAL_FILTER_ID, 0L) ?: 0L

    private val pathNames: String
        get() = arguments?.getString(WorksFragment.PATH_NAMES) ?: ""

    private val pathIds: String
        get() = arguments?.getString(WorksFragment.PATH_IDS) ?: ""

    private val fromCatalog: Boolean
        get() = arguments?.getBoolean(WorksFragment.FROM_CATALOG, false) ?: false

    private fun onSearchPressed(b: Bundle?) {
        val key = b?.getString(AUTOBUS_SEARCH_EVENT_KEY)
        // A null or empty key means the event targets no instance and is ignored.
        if (!TextUtils.isEmpty(key)) {
            // чтобы при множественных инстансах не выполнять одно и тоже несколько раз
            if (key == toString()) {
                val newRubricParams: RubricParams? = b!!
                    .getSerializable("rubric_params") as? RubricParams
                // When the event carries no rubric params, the previous search name and parent id
                // are reused.
                if (newRubricParams != null) {
                    searchName = newRubricParams.additionalParams.searchName
                    parentId = newRubricParams.parentId
                }

                if (requestController != null) {
                    // Starts a fresh search with the current filter params and the possibly
                    // updated name and parent.
                    requestController!!.performSearch(filterPanelHandler!!.filterParams, searchName, parentId)
                }

                // The filter panel gets the new search only when there is a name; the search type
                // is then recomputed as in onCreateView.
                if (searchName != null) {
                    filterPanelHandler?.updateSearchParams(searchName!!, parentId)
                }
                uiHandler?.refreshList()
                adapter?.updateSearchType(if (parentId > 0L) SearchType.RUBRIC else SearchType.GLOBAL)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes every item added so far, so this screen shows no options menu.
        menu.clear()
    }

    override fun getActionBarContent(): ToolbarContent {
        return ToolbarContent.AFTER_SEARCH_BAR
    }

    /**
     * Since getActionBarContent returns AFTER_SEARCH_BAR, the name is the current search name, or
     * empty when none is set.
     */
    override fun getFragmentName(context: Context): String {
        var callbackScreenName = ""
        if (getActionBarContent() === ToolbarContent.AFTER_SEARCH_BAR) {
            callbackScreenName = searchName ?: ""
        } else {
            callbackScreenName = context.getString(R.string.works_search_result_screen_name)
        }
        return callbackScreenName
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.works_search_result_analytics_name)
    }

    override fun notifyBackPressed() {

    }

    override fun onResumeFragment() {

    }

    override fun getBottomAppBarTab(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    /**
     * Pending requests are cancelled and the adapter released only on full destroy, not when just
     * the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestController?.cancel()
        adapter?.onDestroy()
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    companion object {
        /**
         * Bus keys; AUTOBUS_SEARCH_EVENT_KEY holds the toString() of the instance a search event
         * is meant for.
         */
        const val SEARCH_PRESSED = "search_pressed_autobus_key"
        const val NEED_SHOW_HISTORY = "need_show_history_autobus_key"
        const val NEED_UPDATE_SEARCH_AUTO_SUGGEST = "need_update_search_auto_suggest_autobus_key"
        const val NEED_REMOVE_HEADER = "need_remove_header_autobus_key"
        const val AUTOBUS_SEARCH_EVENT_KEY = "search_event_key"
        /**
         * Passed with searchName to the indexing handler after the first page loads.
         */
        private val BASE_APP_URI_WORK_SEARCH = Uri.parse("android-app://ru.zentevia/zentevia/www.zentevia.ru/worksearch/")

        /**
         * Always use this factory: onCreateView dereferences arguments with !!.
         */
        fun newInstance(bundle: Bundle): WorksAfterSearchFragment {
            val fragment = WorksAfterSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
