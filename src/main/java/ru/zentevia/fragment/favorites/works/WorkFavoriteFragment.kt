/*
 * Shows the user's favourite works as a list, with search, rubric filtering, sorting and
 * multi-select removal. onCreateView inflates the layout, and onActivityCreated then builds the
 * removal handler, the list UI handler, the filter panel handler and the request controller in
 * that order, joining them with listener objects. The controller's callbacks fill the list and the
 * empty screen, and they forward removal results back to the removal handler. RxBus events keyed
 * by strings connect the fragment to the work page, the filter screen and the app shell; the
 * fragment's own "$this" string serves as an event key so that replies reach only this instance.
 * onDestroy disposes the bus subscriptions and cancels the controller.
 */
package ru.zentevia.fragment.favorites.works

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.favorites.Filterable
import ru.zentevia.fragment.favorites.works.handler.WorkFavoriteRequestController
import ru.zentevia.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.fragment.favorites.works.removal.WorkFavoriteRemoveHandler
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
import ru.zentevia.fragment.works.handler.FilterPanelHandler
import ru.zentevia.fragment.works.model.SliderClosedData
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.favorites.EntityFavoriteData
import ru.zentevia.server.entities.favorites.EntityFavoriteItem
import ru.zentevia.server.entities.favorites.EntitySection
import ru.zentevia.server.entities.items.EntityItemSection
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.RxJavaLambdaSupportArg
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType
import server.ResponseType

class WorkFavoriteFragment() : Fragment(), NamedFragmentCallback, Filterable {

    /**
     * Overlay that is shown or hidden according to each request's outcome; it is looked up once
     * the view exists.
     */
    private var mNoConnectionHolder: NoConnectionHolder? = null

    /**
     * These four stay null until onActivityCreated, so any bus event or callback that uses them
     * with !! must not arrive earlier.
     */
    private var uiHandler: WorkFavoriteUiHandler? = null
    private var removeHandler: WorkFavoriteRemoveHandler? = null
    private var requestController: WorkFavoriteRequestController? = null
    private var owner: MainActivity? = null

    /**
     * Holds the current rubric params and sort type that are copied into filter and sorting
     * bundles.
     */
    private var fIlterPanelHandler: FilterPanelHandler? = null

    private var filtersButton: ConstraintLayout? = null
    private var sortingButton: ConstraintLayout? = null
    private var filtersButtonText: TextView? = null
    private var sortingButtonText: TextView? = null

    /**
     * Created lazily by proceedQueryChanged and used only to delay searches; cancelLastRequest
     * clears its pending posts.
     */
    private var mHandler: Handler? = null

    companion object {
        /**
         * The payload is the emitter's "$this" string, which refreshList compares with its own so
         * that it skips its own events.
         */
        const val WORKS_FAVORITES_CHANGED = "works_favorites_changed"
        /**
         * The payload is the Long id of the removed work, which is passed to removeFavoriteWork.
         */
        const val FAVORITE_WORK_WAS_REMOVED = "favorite_work_was_removed"
        const val FAVORITE_ICON_CHANGED = "FAVORITE_ICON_CHANGED"
        const val ITEMS_NOT_FOUND_AUTOBUS_KEY = "work_items_not_found_autobus_key"

        fun newInstance(): WorkFavoriteFragment {
            return WorkFavoriteFragment()
        }

        /**
         * Arguments set here are read by getFragmentName under "rubric_params".
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): WorkFavoriteFragment {
            val fragment = WorkFavoriteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Collects every listen subscription so that onDestroy can dispose them together.
     */
    private val rxBusSession = RxBusSession()

    /**
     * Needs the view from onCreateView because view!! throws otherwise. The removal handler is
     * built before the UI handler because the UI handler takes its selected-items link. The
     * listeners call requestController, which is assigned last, and they are safe only because
     * they run after this method returns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val root = view!!

        mNoConnectionHolder = root.findViewById<View>(R.id.no_connection_overlay) as NoConnectionHolder

        // A host that is not a MainActivity makes this cast throw; a null activity stays null
        // until owner!! below.
        owner = activity as MainActivity?

        val handlerListener = object : WorkFavoriteRemoveHandler.Listener {

            override fun onNeedPerformWorkRemovingRequest(favoriteItem: EntityFavoriteItem) =
                requestController!!.performRemoveRequest(favoriteItem)

            override fun onNeedNotifyAdapterDataSetChanged() =
                uiHandler!!.notifyDataSetChanged()

            override fun onItemRemoved(favoriteItem: EntityFavoriteItem) {
                uiHandler!!.removeFavoriteItem(favoriteItem)
            }

            // Builds indexing info for every loaded item so that the work page can page through
            // all of them starting at position.
            override fun onMoveClick(position: Int) {
                val infoList: List<IndexingInfo> =
                    WorkPageUtils.getFavoriteWorksIndexingInfo(uiHandler!!.all)
                moveOnWorkFragment(infoList, position)
            }
        }
        removeHandler = WorkFavoriteRemoveHandler(this, handlerListener)

        val activity: Activity = owner!!

        val itemListener = object : WorkFavoriteUiHandler.Listener {

            // Redraws the tapped row before the removal handler acts on the click, which may
            // select or open the item.
            override fun onClick(position: Int, item: EntityFavoriteItem) {
                uiHandler!!.adapter!!.notifyItemChanged(position)
                removeHandler!!.performActionOnClick(position, item)
            }

            override fun onLongClick(position: Int, item: EntityFavoriteItem) =
                removeHandler!!.startActionModeIfNeed(item)

            override fun onItemsNotFound() {}

            override fun onRefreshCalled() =
                requestController!!.refreshList()

            // Loads further favourites; completion comes through the controller listener.
            override fun onNeedUploading() =
                requestController!!.getFavoriteItems(false)
        }
        uiHandler =
            WorkFavoriteUiHandler(activity, removeHandler!!.getSelectedItemsLink(), root, itemListener)

        filtersButton = root.findViewById<View>(R.id.filters_button) as ConstraintLayout
        filtersButtonText = filtersButton?.findViewById(R.id.label_filers)
        filtersButtonText?.setText(R.string.filters)

        sortingButton = root.findViewById<View>(R.id.sort_button) as ConstraintLayout
        sortingButtonText = sortingButton?.findViewById(R.id.label_category)

        val filterListener = object : FilterPanelHandler.Listener {

            // Requires a Filter serialized under "filter", or the cast throws; the panel's current
            // rubric params are copied into it before the bundle is handed on.
            override fun onNeedOpenFilterFragment(bundle: Bundle) {
                (bundle.getSerializable("filter") as Filter).rubricParams = fIlterPanelHandler?.rubricParams
                openFilterFragment(bundle)
            }

            override fun onNeedOpenSortingDialog(bundle: Bundle) {
                (bundle.getSerializable("filter") as Filter).rubricParams = fIlterPanelHandler?.rubricParams
                openSortingDialog(bundle, SortArea.FAVORITE)
            }

            // Clears the shown list and hides the bar while the filtered request runs;
            // onFirstLoadingCompleted shows the bar again.
            override fun onFilterStateChanged(bundle: Bundle) {
                uiHandler!!.refreshList()
                fIlterPanelHandler!!.hideFilterBar()
                requestController!!.applyFilter(bundle)
            }
        }
        fIlterPanelHandler = FilterPanelHandler(this, false, false, root, filterListener)
        // The filter stays disabled until the first load finishes and onFirstLoadingCompleted
        // enables it.
        fIlterPanelHandler!!.enableFilter(false)

        val listener = object : WorkFavoriteRequestController.Listener {

            override fun onFirstLoadingCompleted(
                favoriteData: EntityFavoriteData,
                needRefreshing: Boolean
            ) {

                // A response can arrive after the fragment has left its activity; the code below
                // needs a context and string resources, so it stops here.
                if (context == null || !isAdded || isDetached) {
                    return
                }

                val sections = favoriteData.entityFavorite.entitySections
                // Sections are replaced only when the response has some, so an empty or null list
                // keeps the sections shown before.
                if (sections != null && sections.isNotEmpty()) {
                    fIlterPanelHandler!!.refreshSections(convertSections(sections))
                }

                fIlterPanelHandler!!.enableFilter(true)

                val favoriteItems = favoriteData.entityFavorite.entityFavoriteItems
                var imageResourceId = 0
                val screenMessage: Int
                var screenImage = 0
                var guidelineEnd = 0

                // Search takes precedence over filter when the empty screen is chosen: with both
                // applied, the search message and image are used. With neither, the message and
                // every layout value stay 0.
                if (requestController!!.isSearchApplied) {
                    screenMessage = R.string.empty_works_favorite_search
                    screenImage = R.drawable.empty_favourites
                    guidelineEnd = R.dimen.guideline_big_margin
                } else if (requestController!!.isFilterApplied) {
                    screenMessage = R.string.empty_works_favorite_filters
                    screenImage = R.drawable.search_not_found
                    imageResourceId = View.GONE
                    guidelineEnd = R.dimen.guideline_one_third_margin
                } else {
                    screenMessage = 0
                }

                uiHandler!!.customizeEmptyScreen(
                    imageResourceId,
                    screenImage,
                    guidelineEnd
                )

                // favoriteItems!! throws if the response has no item list.
                uiHandler!!.detectListStateAfterFirstLoading(
                    favoriteData.entityFavorite.totalFound,
                    favoriteItems!!,
                    needRefreshing,
                    screenMessage
                )

                // The sort label is refreshed only after data arrives, because getCurrentSortType
                // needs the context checked above.
                sortingButtonText?.text = fIlterPanelHandler!!.getCurrentSortType(context)
                fIlterPanelHandler!!.showFilterBar()
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            // Appends the next page and also tells an open work page slider about the new works,
            // so that it can extend its pages.
            override fun onUploadingCompleted(entityFavoriteData: EntityFavoriteData) {
                val favoriteItems = entityFavoriteData.entityFavorite.entityFavoriteItems
                uiHandler!!.updateList(entityFavoriteData.entityFavorite.totalFound, favoriteItems!!)
                notifyWorkSliderAboutNewWorks(favoriteItems)
                NoConnectionHolder.hideHolder(mNoConnectionHolder)
            }

            // Lets the UI handler show its error state and asks the holder to show itself.
            override fun onFirstLoadingError() {
                uiHandler!!.notifyUiAboutError()
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder)
            }

            override fun onCommonEntitiesReceived(
                entityNew: EntityNew,
                entityWarningData: EntityWarningData,
                responseType: ResponseType
            ) {
                notifyEntityNewReceived(entityNew, entityWarningData, responseType)
            }

            // The remove handler receives each removal outcome and then calls back through its own
            // listener to update the list.
            override fun onRemoved(favoriteItem: EntityFavoriteItem) {
                removeHandler!!.notifyRemovingRequestCompleted(favoriteItem)
            }

            override fun onRemovingError() {
                removeHandler!!.notifyRemovingRequestFailed()
            }
        }
        // Created last; the listeners above read the field only when they are invoked.
        requestController = WorkFavoriteRequestController(this, listener)
        subscribeToRxBusEvents()
    }

    /**
     * Every subscription is registered on rxBusSession, so one dispose ends all of them. A null
     * payload on FAVORITE_WORK_WAS_REMOVED makes id!! throw.
     */
    private fun subscribeToRxBusEvents() {
        rxBusSession.listen<String>(
            WORKS_FAVORITES_CHANGED, this::refreshList
        ).listen<String>(
            "need_update_work_list", this::onNeedUpdateWorkList
        ).listen<SliderClosedData>(
            "slider_closed", this::onSliderClosed
        ).listen(
            "drawer_opened",
            this::onDrawerOpened
        ).listen(
            "tab_switched",
            this::onTabSwitched
        ).listen<Long>(FAVORITE_WORK_WAS_REMOVED) { id ->
            removeFavoriteWork(id!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorite_work, container, false)
    }

    /**
     * Reloads through the controller when another component changes the works favourites.
     */
    private fun refreshList(emitterAddress: String) {
        // Events emitted by this fragment itself are ignored
        if ("$this" != emitterAddress) {
            requestController?.refreshList()
        }
    }

    /**
     * Drops any delayed search that has not run yet and cancels the controller's current
     * favourites call.
     */
    private fun cancelLastRequest() {
        mHandler?.removeCallbacksAndMessages(null)
        requestController?.cancelFavoriteCall()
    }

    /**
     * Each query posts its own search 1500 ms later on the current thread's looper. Earlier posts
     * are not removed here, so a series of queries runs every one of them unless cancelLastRequest
     * runs between them.
     */
    private fun proceedQueryChanged(query: String) {
        if (mHandler == null) {
            mHandler = Handler()
        }
        mHandler!!.postDelayed({ performSearch(query) }, 1500)
    }

    /**
     * Disables the filter while the search reload runs, clears the shown list and sets the query
     * before refreshing, so that the request includes it.
     */
    private fun performSearch(query: String) {
        fIlterPanelHandler!!.enableFilter(false)
        requestController!!.setSearchQuery(query)
        uiHandler!!.refreshList()
        requestController!!.refreshList()
    }

    /**
     * Returns the controller's bundle, which holds the current filter state.
     */
    override fun getFilterBundle(): Bundle {
        return requestController!!.filterBundle
    }

    /**
     * Prepends an "all rubrics" entry with id 0. For example, sections (5, "A") and (7, null)
     * become [0 all rubrics, 5 "A", 7 ""]; the last entry's catalogue stays null, while its title
     * falls back to "".
     */
    private fun convertSections(sections: List<EntitySection>): ArrayList<EntityItemSection> {
        val sectionsList = ArrayList<EntityItemSection>()
        val item = EntityItemSection()
        item.id = 0L
        item.title = getString(R.string.all_rubrics)
        item.catalogue = getString(R.string.all_rubrics)
        sectionsList.add(item)
        for (section in sections) {
            val section1 = EntityItemSection()
            section1.id = section.id
            section1.title = section.caption ?: ""
            section1.catalogue = section.caption
            sectionsList.add(section1)
        }
        return sectionsList
    }

    /**
     * Both flags tell FilterFragment that it was opened from favourite works.
     */
    private fun openFilterFragment(bundle: Bundle) {
        bundle.putBoolean(FilterFragment.IS_FAVORITE_WORK, true)
        bundle.putBoolean(FilterFragment.IS_FAVORITE, true)
        owner!!.openFragmentForce(FilterFragment.newInstance(bundle))
    }

    /**
     * params is the same object that applySorting reads back from the bundle, so the dialog starts
     * from the current sort.
     */
    private fun openSortingDialog(bundle: Bundle, area: SortArea) {
        val bundle1 = bundle
        val params = (bundle1.getSerializable("filter") as Filter).filterParams
        val sortListener: SelectSortMethodsCallback =
            object : SelectSortMethodsCallback {

                // Publishes only when the sort changes the params' hashCode. Picking the sort that
                // is already active leaves the hash equal, so nothing is sent. Otherwise the
                // Filter is set up again and sent together with the bundle's "filter_event_id".
                override fun applySorting(sortType: SortType, sortName: String) {
                    val oldHash = (bundle1.getSerializable("filter") as Filter).filterParams.hashCode()
                    (bundle1.getSerializable("filter") as Filter).filterParams.sortType = sortType
                    (bundle1.getSerializable("filter") as Filter).filterParams.sortName = sortName
                    val newHash = (bundle1.getSerializable("filter") as Filter).filterParams.hashCode()
                    if (oldHash != newHash) {
                        (bundle1.getSerializable("filter") as Filter).filterParams.sortType = sortType
                        (bundle1.getSerializable("filter") as Filter).filterParams.sortName = sortName
                        (bundle1.getSerializable("filter") as Filter).filterParams.setupFilter()
                        val autobusData = ApplyFilterAutobusData()
                        autobusData.params = bundle1.getSerializable("filter") as Filter
                        autobusData.filterEventId = bundle1.getString("filter_event_id")

                        RxBus.publish("apply_filter_autobus_key", autobusData)
                    }
                }
            }
        SelectSortMethods(params, area, sortListener).showDialog(owner!!)
    }

    /**
     * The work page is opened with this fragment's "$this" as its event key, so only that page's
     * requests for more works load another batch here.
     */
    private fun onNeedUpdateWorkList(eventKey: String) {
        if (eventKey != "$this") return
        requestController!!.getFavoriteItems(false)
    }

    /**
     * Scrolls the list to the position that the closing slider reports; a null payload makes
     * data!! throw.
     */
    private fun onSliderClosed(data: SliderClosedData?) {
        if (data!!.eventKey != "$this") return
        uiHandler!!.setSelection(data.position)
    }

    /**
     * Repackages the controller's common entities and rebroadcasts them as one event.
     */
    private fun notifyEntityNewReceived(
        entityNew: EntityNew,
        entityWarningData: EntityWarningData,
        responseType: ResponseType
    ) {
        val data = ResponseMetaData()
        data.entityNew = entityNew
        data.warningData = entityWarningData
        data.responseType = responseType
        RxBus.publish("common_entities_received", data)
    }

    /**
     * Passes "$this" as event_key, so later slider and update events can be matched back to this
     * fragment.
     */
    private fun moveOnWorkFragment(infoList: List<IndexingInfo>, position: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("event_key", "$this")
        owner!!.openFragmentForce(WorkPageFragment.getInstance(infoList, bundle))
    }

    /**
     * Sent under this fragment's key so that the slider opened from here can add the newly loaded
     * works.
     */
    private fun notifyWorkSliderAboutNewWorks(workInfoList: List<EntityFavoriteItem>) {
        val infoList: List<IndexingInfo> = WorkPageUtils.getFavoriteWorksIndexingInfo(workInfoList)
        val updateData = UpdateWorksData()
        updateData.works = infoList
        updateData.eventKey = "$this"
        RxBus.publish("need_update_work_slider_adapter_with_data_autobus_key", updateData)
    }

    private fun onDrawerOpened() {
        finishActionModeIfNeed()
    }

    private fun onTabSwitched() {
        finishActionModeIfNeed()
    }

    /**
     * Public and uses uiHandler!!, so it throws if it is called before onActivityCreated.
     */
    fun removeFavoriteWork(id: Long) {
        uiHandler!!.adapter!!.removeItem(id)
    }

    /**
     * Guards against a call that arrives before the removal handler exists.
     */
    private fun finishActionModeIfNeed() {
        if (removeHandler == null) {
            return
        }
        removeHandler!!.finishActionMode()
    }

    /**
     * Disposes the subscriptions first so that no bus event can reach the handlers during
     * teardown, then cancels pending requests.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        if (requestController != null) {
            requestController!!.cancel()
        }
        super.onDestroy()
    }

    override fun onResumeFragment() {}
    /**
     * Keeps the profile tab highlighted while this screen is shown.
     */
    override fun getBottomAppBarTab(): BottomNavButton {
        return BottomNavButton.PROFILE
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun notifyBackPressed() {}

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    /**
     * Uses the rubric's catalogue name when the arguments carry RubricParams, and the generic
     * favourites title otherwise.
     */
    override fun getFragmentName(context: Context): String {
        val arguments = arguments
        if (arguments != null) {
            val rubricParams = arguments.getSerializable("rubric_params") as RubricParams?
            if (rubricParams != null) {
                return rubricParams.catalogue
            }
        }
        return context.getString(R.string.favorite_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context) = context.getString(R.string.favorite_analytics_name)
    override fun isRootScreen(): Boolean = false
}
