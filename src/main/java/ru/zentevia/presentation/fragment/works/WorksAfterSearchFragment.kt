/*
 * Shows the works found by a search or inside a rubric, with paging, a filter panel and a search
 * evaluation block. Each page result from the request controller either replaces or extends the
 * list through the UI handler. The view model's found-items flow decides between opening a single
 * work page for an article search and passing the data to the controller, sometimes after a casApi
 * works call. The filter panel's state handler opens the sort dialog or the filter screen, or
 * reloads from page 0. Bus events reload the list and refresh favorite flags and buy buttons, and
 * onDestroyView disposes these subscriptions and flushes view statistics.
 */
package ru.zentevia.presentation.fragment.works

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.appmetrica.analytics.AppMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.workPage.Evaluation
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.data.casService.model.CasWorksRequest
import ru.zentevia.databinding.FragmentWorksBinding
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.presentation.fragment.works.adapter.WorksAfterSearchAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import ru.zentevia.presentation.fragment.works.handler.WorksAfterSearchRequestController
import ru.zentevia.presentation.fragment.works.handler.WorksUiHandler
import ru.zentevia.presentation.fragment.works.model.SearchType
import ru.zentevia.presentation.fragment.works.model.SliderClosedData
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import unnamed.BundleStateHandler
import unnamed.ResultCallback
import unnamed.SearchSortCallback
import unnamed.ToolbarHost
import unnamed.casApi

/**
 * As ToolbarHost, it makes the activity show a search toolbar titled and subtitled with the query,
 * bottom navigation on the search button, and no back, search or filter button.
 */
class WorksAfterSearchFragment : Fragment(), ToolbarHost {

    val viewModel: WorksAfterSearchViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated rely on it
     * being set in between.
     */
    private var binding: FragmentWorksBinding? = null

    /**
     * Cast on first use, so the fragment must be attached to a MainActivity when this is first
     * read.
     */
    private val mainActivity: MainActivity by lazy { activity as MainActivity }

    /**
     * Attached to the fragment's own lifecycle at construction, not the view's, so it outlives
     * view re-creation. onDestroyView flushes it with flushWorkIds(0).
     */
    private val statisticHandler: WorkViewsStatisticHandler =
        WorkViewsStatisticHandler(WorkViewsStatisticSource.SEARCH.sourceName).apply {
            attach(lifecycle)
        }

    /**
     * Created in onViewCreated; callers that reach it through ?. do nothing while it is still
     * null.
     */
    var filterPanelHandler: FilterPanelHandler? = null

    /**
     * Made on the activity's bus session rather than this fragment's, so it is disposed on its own
     * in onDestroyView.
     */
    private var adultContentSubscription: LambdaObserver<Any>? = null

    private val rxBusSession = RxBusSession()

    /**
     * Read from the arguments on every access; false when there are no arguments or the key is
     * missing.
     */
    private val hasRubricArgument: Boolean
        get() = arguments?.getBoolean(WorksFragment.isSaleScreenKey, false) ?: false

    private val isFavoritesMode: Boolean
        get() = arguments?.getBoolean(WorksFragment.inLoyaltyKey, false) ?: false

    /**
     * 0 when the arguments or the key are missing; passed to the filter screen only when
     * hasRubricArgument is true.
     */
    private val authorId: Long
        get() = arguments?.getLong(WorksFragment.campaignIdKey, 0) ?: 0

    /**
     * Set from the rubric params in onViewCreated and onSearchPressed. It is used as the toolbar
     * title and subtitle and as the evaluation's search name, and for article searches it is
     * parsed as a work id.
     */
    var searchQuery: String? = null

    /**
     * A value above 0 selects SearchType.RUBRIC for the list builder, otherwise GLOBAL; it comes
     * from the rubric params' rubricTimestamp.
     */
    private var rubricId: Long = 0

    /**
     * Lazy, so it is built on first use with the fragment's resources and view model;
     * requireArguments throws if the fragment has no arguments.
     */
    val requestController by lazy {
        WorksAfterSearchRequestController(resources, requireArguments(), viewModel, object : ResultCallback {
            override fun onDone() = Unit

            override fun onResult(result: Any?) = Unit

            // Page 0 replaces the list and later pages are appended, as WorksFragment shows its pages.
            override fun onWorksAfterSearchRequestResult(data: EntityFindItemsData, pageNumber: Int) {
                val items = data.entityWorkData.workInfoList
                // the first page says whether the list offers the search evaluation block
                if (pageNumber == 0) adapter.showEvaluation = data.entityWorkData.showEvaluation == true
                // and how many works were found, for the list's header
                if (pageNumber == 0) adapter.workCount = data.entityWorkData.totalFound
                if (pageNumber == 0) uiHandler.showItems(items) else uiHandler.appendItems(items)
                // Progress is finished for every page, including one with no items.
                uiHandler.finishProgress()
                // Skipped when the filter panel does not exist yet.
                filterPanelHandler?.bindWork(data)
            }
        })
    }

    /**
     * Lazy because mainActivity needs an attached activity. It receives this fragment's
     * toString(), the same value that onSearchPressed and onNeedUpdateWorkList compare event keys
     * against.
     */
    private val workActionHandler by lazy {
        WorkActionHandler(mainActivity, hasRubricArgument, toString())
    }

    /**
     * Lazy; requireContext throws if the first use comes before the fragment is attached. The
     * builder's search type is fixed from rubricId at creation and changed later only in
     * onSearchPressed.
     */
    val adapter: WorksAfterSearchAdapter by lazy {
        WorksAfterSearchAdapter(
            { info ->
                val from = bundleOf("from_block" to if (info.isAds) "context_ads" else "endless", "from_screen" to "search_screen")
                workActionHandler.openWorkPageAfterAdultCheck(info, queryParamsBundle = from)
            },
            { info, _ -> workActionHandler.onFavoriteClick(info) { id, isFavorite -> adapter.updateItemFlag(id, isFavorite) } },
            { info, _ -> workActionHandler.onBuyButtonClick(info, onComplete = { _, _ -> adapter.notifyDataSetChanged() }, onCartUpdated = { _, _ -> }) },
            WorksAfterSearchEvaluationListener(this),
            WorksBuilder(requireContext(), if (rubricId > 0) SearchType.RUBRIC else SearchType.GLOBAL),
            statisticHandler::addWorkId
        )
    }

    /**
     * Lazy; its first use also creates the adapter, and paging and reload requests come back
     * through WorksUiCallback.
     */
    private val uiHandler by lazy {
        WorksUiHandler(adapter, WorksUiCallback(this))
    }

    /**
     * Mirrors the found-items state; while it is true, the evaluation listener does not report the
     * block as shown.
     */
    var isLoading = false

    /**
     * Kept up to date from the view model and passed to the filter screen by restoreState.
     */
    private var isAdultContentAccepted = false

    fun onToolbarReleased() = Unit

    override fun clearSelection() = Unit

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.SEARCH_POINT_WITH_QUERY

    override fun isBackEnabled() = false

    override fun isScrollable(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun getBottomNavButton(): BottomNavButton? = BottomNavButton.SEARCH

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun resetToolbar() {}

    override fun resolveTitle(context: Context): String = searchQuery ?: ""

    override fun getSubtitle(): String = searchQuery ?: ""

    override fun isCollapsed(): Boolean = false

    override fun hideKeyboard() {}

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val worksBinding = FragmentWorksBinding.inflate(inflater, container)
        binding = worksBinding
        return worksBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and can clear the menu.
        setHasOptionsMenu(true)
        filterPanelHandler = FilterPanelHandler(
            this,
            isFavoritesMode,
            hasRubricArgument,
            binding!!.root,
            object : BundleStateHandler {
                // Opens the sort dialog on the filter's params. The chosen sort type and text are
                // written into the filter, and only a changed selection is posted on the
                // apply-filter bus key together with the bundle's filter event id.
                override fun saveState(bundle: Bundle) {
                    // The filter entry must be present and be a Filter, otherwise the cast throws.
                    val stateFilter = bundle["filter"] as Filter
                    val rubricParams = requireArguments().getSerializable("rubric_params")
                    stateFilter.rubricParams = rubricParams as? RubricParams
                    SelectSortMethods(
                        (bundle["filter"] as Filter).params,
                        SortArea.SEARCH,
                        object : SearchSortCallback {
                            override fun onSortSelected(sortType: SortType, subType: String) {
                                // The hash is taken before the params are changed, and the same
                                // params object is then changed in place, so comparing the two
                                // hashes is what tells whether the selection changed.
                                val oldHash = (bundle["filter"] as Filter).params.hashCode()
                                val sort = (bundle["filter"] as Filter).params
                                sort.sortType = sortType
                                sort.searchText = subType
                                // Only on a change is the filter marked as no longer initial and
                                // posted.
                                if (oldHash != sort.hashCode()) {
                                    (bundle["filter"] as Filter).params.sortType = sortType
                                    (bundle["filter"] as Filter).params.searchText = subType
                                    (bundle["filter"] as Filter).params.isInitial = false
                                    val applyFilterData = ApplyFilterAutobusData().apply {
                                        filter = bundle["filter"] as Filter
                                        label = bundle.getString("filter_event_id")
                                    }
                                    RxBus.postEvent(applyFilterData, "apply_filter_autobus_key")
                                }
                            }
                        }
                    ).showSortDialog(mainActivity)
                }

                // Opens the filter screen. It passes the current rubric params, the adult-content
                // flag and the from-catalog flag, marks the screen as a search, and adds the
                // campaign id and sale title only when hasRubricArgument is true.
                override fun restoreState(bundle: Bundle) {
                    ((bundle["filter"] as Filter))
                        .rubricParams = filterPanelHandler?.buildRubricParams()
                    bundle.putBoolean(FILTER_KEY_ADULT_CONTENT, isAdultContentAccepted)
                    if (hasRubricArgument) {
                        bundle.putBoolean(WorksFragment.isSaleScreenKey, true)
                        bundle.putLong(WorksFragment.campaignIdKey, authorId)
                        bundle.putString(
                            WorksFragment.saleTitleKey,
                            requireArguments().getString(WorksFragment.saleTitleKey, "")
                        )
                    }
                    bundle.run {
                        // Missing arguments are forwarded as false, so the key is always set for
                        // the filter screen.
                        val fromCatalog = arguments?.getBoolean(WorksFragment.fromCatalogKey, false) ?: false
                        putBoolean(WorksFragment.fromCatalogKey, fromCatalog)
                    }
                    bundle.putBoolean(FilterFragment.IS_SEARCH, true)
                    mainActivity.addFragment(FilterFragment.newInstance(bundle))
                }

                // Reloads from the first page. Loading is shown, and isAllLoaded and the page
                // number are reset before loadItems, so the result replaces the list.
                override fun clearState(bundle: Bundle) {
                    uiHandler.startLoading()
                    val controller = requestController
                    uiHandler.isAllLoaded = false
                    controller.pageNumber = 0
                    controller.loadItems(bundle)
                }
            }
        ).also { it.switchSettings = true }

        // Reported each time the view is created, including a return from the back stack.
        AppMetrica.reportEvent(AppmetricaEventType.SEARCH_SCREEN.eventName, null as String?)

        // Runs before uiHandler.initViews below, whose lazy adapter reads rubricId to pick the
        // builder's search type.
        val rubricParams = arguments?.getSerializable("rubric_params") as? RubricParams
        rubricParams?.let {
            rubricId = it.rubricTimestamp
            searchQuery = it.additionalParams.searchName
        }

        // Only true counts as success: a thank-you toast is shown and the evaluation item is
        // removed. Any other value, null included, resets the adapter's evaluation flag and shows
        // a failure toast.
        viewModel.evaluationState.bind(viewLifecycleOwner) { state ->
            if (state == true) {
                ToastUtils.showCustomToast(
                    requireContext(),
                    getString(R.string.evaluation_answer_thanks_catalog_title)
                )
                removeHiddenWorks()
            } else {
                adapter.setEvaluation(false)
                ToastUtils.showCustomToast(
                    requireContext(),
                    getString(R.string.evaluation_answer_failure_title)
                )
            }
        }

        viewModel.foundItemsState.bind(viewLifecycleOwner) {
            // A null state counts as not loading.
            isLoading = it?.isLoading == true
        }

        viewModel.getDeliveryPromotionFilterParam()

        uiHandler.initViews(binding!!.root, lifecycleScope)

        // Routes each found-items result either to a single work page for an article search or
        // through the request controller.
        viewModel.foundItemsState.bind(viewLifecycleOwner) { state ->
            state?.data?.let { data ->
                if (data.getEntityWorkData().getArticleSearch()) {
                    // The query is parsed as a work id after its spaces are removed. For example,
                    // "12 345" becomes 12345 and that work's page opens, while a non-numeric query
                    // just shows the returned items.
                    val workId = searchQuery?.let {
                        it.replace(" ", "").toLongOrNull()
                    }
                    if (workId == null) {
                        uiHandler.showItems(data.getEntityWorkData().getWorkInfoList())
                        uiHandler.finishProgress()
                    } else {
                        val bundle = Bundle().apply {
                            putBoolean(
                                "is_article_search",
                                data.getEntityWorkData().getArticleSearch()
                            )
                            putLong("work_id", workId)
                        }

                        // The list is hidden and the loading view shown while the work page opens.
                        val handler = uiHandler
                        handler.contentView?.visibility = View.GONE
                        handler.loadingView?.visibility = View.VISIBLE
                        handler.emptyView?.hide()
                        handler.finishProgress()
                        mainActivity.hideProgress()
                        // Posting to the main looper defers the page until the current dispatch
                        // ends. The page is shown only if the activity is at least RESUMED by
                        // then, otherwise it is dropped.
                        object : Handler(Looper.getMainLooper()) {
                            override fun handleMessage(msg: Message) {
                                val activity = mainActivity
                                val workPage = WorkPageFragment().apply {
                                    arguments = bundle
                                }
                                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                    activity.fragmentLauncher?.forceShowFragment(workPage, true)
                                }
                            }
                        }.obtainMessage().sendToTarget()
                    }
                } else {
                    // For ordinary searches nothing happens while the filter panel is null.
                    filterPanelHandler?.let { panel ->
                        val bundle = panel.getFilterArguments()
                        val controller = requestController
                        // The common params are added to the filter bundle first, because the
                        // works request below is built from it.
                        requestController.putCommonParams(bundle)
                        // While a request is in process, the data goes straight to the controller
                        // without the extra works call.
                        if (controller.isRequestInProcess) {
                            controller.handleResult(data)
                            return@let
                        }
                        // Worked example for later pages: with 45 items, lastPosition is 43,
                        // pageLimit is 83 and pageEnd is 80. Since 80 is past 43, processing
                        // continues to the zone check.
                        if (controller.pageNumber > 0) {
                            val size = adapter.currentList.size
                            val lastPosition = size - 2
                            val pageLimit = size + 38
                            val pageEnd = pageLimit - pageLimit % 20
                            if (!Pair(pageEnd > lastPosition, pageEnd - lastPosition).first) {
                                controller.handleResult(data)
                                return@let
                            }
                        }

                        // The works call is made when zone 18 is enabled and, on later pages, zone
                        // 37 as well. The first page builds the request with 0 and zone 18, later
                        // pages with 2 and zone 37.
                        if (!data.isZoneDisabled(18) &&
                            (!data.isZoneDisabled(37) || controller.pageNumber <= 0)
                        ) {
                            val gson = Gson()
                            val apiRequest = CasWorksRequest()
                            val pageNumber = controller.pageNumber
                            val serializedItemData = gson.toJson(
                                apiRequest.initWithBundle(
                                    if (pageNumber > 0) 2 else 0,
                                    bundle,
                                    if (pageNumber > 0) 37 else 18,
                                    data.getCurrencyData()
                                ),
                                object : TypeToken<CasWorksRequest>() {}.type
                            )
                            // The response is not used. handleResult runs on both success and
                            // error, so the screen is built whatever this call returns.
                            casApi().getWorks(serializedItemData)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { controller.handleResult(data) },
                                    { controller.handleResult(data) }
                                )
                        } else {
                            controller.handleResult(data)
                        }
                    }
                }
            }
            // An error shows the no-connection state, whether or not the same state also carries
            // data.
            state?.error?.let { uiHandler.showNoConnectionState() }
        }

        // Inserts the returned items into the list. On page 0 they go at the top; on later pages
        // they go at pageNumber * 40 - 1, so page 2 inserts at 79. An empty list inserts nothing.
        viewModel.paramsState.bind(viewLifecycleOwner) { state ->
            state.data?.let { list ->
                val controller = requestController
                if (list.isNotEmpty()) {
                    val offset = if (controller.pageNumber > 0)
                        controller.pageNumber * 40 - 1 else 0
                    uiHandler.worksAdapter?.insertItems(offset, list)
                }
            }
            state.error?.let { uiHandler.showNoConnectionState() }
        }

        viewModel.viewedWorksState.bind(viewLifecycleOwner) {
            // A null value is ignored; otherwise the empty view reflects the viewed works and
            // whether this was the first request.
            it?.let { viewed -> uiHandler.updateEmptyView(viewed.works, viewed.isFirstRequest) }
        }

        viewModel.isAdultContentAccepted.bind(viewLifecycleOwner) {
            isAdultContentAccepted = it
        }

        // Creating the request controller asks for the first page; the results flow keeps no
        // state for a late collector, so this comes after the observers above.
        requestController
    }

    /**
     * Sets up the bus subscriptions, all of which onDestroyView disposes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the user accepts adult content, the list is reloaded with the current filter
        // arguments, if the filter panel exists.
        adultContentSubscription = mainActivity.rxBusSession.subscribeEventForResult(
            "ADULT_CONTENT_ACCEPTED_BY_USER"
        ) { _: Any? ->
            filterPanelHandler?.let {
                requestController.loadItems(it.getFilterArguments())
            }
        }

        rxBusSession.subscribeEvent("search_pressed_autobus_key", ::onSearchPressed)
        rxBusSession.subscribeEvent("slider_closed", ::onSliderClosed)
        rxBusSession.subscribeEvent("need_update_work_list", ::onNeedUpdateWorkList)
        rxBusSession.subscribeEvent("work_appended_favorite", ::onFavoriteAppended)
        rxBusSession.subscribeEvent("work_removed_favorite", ::onFavoriteRemoved)
        rxBusSession.subscribeEvent("need_update_buy_button") { _: Any? ->
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Acts only when the event key is non-empty and equals this fragment's toString(), so other
     * instances of the screen ignore it. The rubric params update the query and rubric, paging
     * restarts at 0 and loading is shown.
     */
    fun onSearchPressed(bundle: Bundle?) {
        val eventKey = bundle?.getString("search_event_key")
        if (!TextUtils.isEmpty(eventKey) && eventKey == toString()) {
            // bundle cannot be null here, because a non-empty key was read from it.
            val rubricParams = bundle!!.getSerializable("rubric_params")
            (rubricParams as? RubricParams)?.let {
                searchQuery = it.additionalParams.searchName
                rubricId = it.rubricTimestamp
            }
            val controller = requestController
            // Throws if called before onViewCreated has created the filter panel.
            val requestBundle = filterPanelHandler!!.getFilterArguments()
            controller.searchName = searchQuery
            controller.catsectionId = rubricId
            controller.pageNumber = 0
            controller.loadItems(requestBundle)
            // The panel's search text and rubric follow the new values only when there is a query.
            searchQuery?.let { newQuery ->
                filterPanelHandler?.apply {
                    this.searchText = newQuery
                    this.rubricId = this@WorksAfterSearchFragment.rubricId
                }
            }
            uiHandler.startLoading()
            // Keeps the builder's search type in line with a rubric that may have changed.
            adapter.builder.searchType = if (rubricId > 0) SearchType.RUBRIC else SearchType.GLOBAL
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSliderClosed(data: SliderClosedData) {
        // toString() never returns null, so the list is never scrolled here
        if (null == toString()) {
            uiHandler.recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Reloads only for events keyed with this instance's toString().
     */
    private fun onNeedUpdateWorkList(key: String?) {
        if (key == toString()) {
            filterPanelHandler?.let {
                requestController.loadItems(it.getFilterArguments())
            }
        }
    }

    /**
     * A null id is ignored; otherwise only the matching item's favorite flag is set.
     */
    private fun onFavoriteAppended(workId: Long?) {
        val worksAdapter = adapter
        if (workId != null) {
            worksAdapter.updateItemFlag(workId, true)
        }
    }

    private fun onFavoriteRemoved(workId: Long?) {
        val worksAdapter = adapter
        if (workId != null) {
            worksAdapter.updateItemFlag(workId, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items already in the menu, so this screen shows no options.
        menu.clear()
    }

    /**
     * Releases everything tied to this view: pending action jobs, the filter panel's fragment
     * reference and disposable, both bus subscriptions, the collected statistics and the progress
     * job. The binding is cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        workActionHandler.cancelJobs()

        filterPanelHandler?.let { panel ->
            panel.fragmentRef?.clear()
            panel.fragmentRef = null
            panel.filterHandler.disposable.dispose()
        }
        rxBusSession.dispose()
        adultContentSubscription?.dispose()
        statisticHandler.flushWorkIds(0)

        val handler = uiHandler
        handler.progressJob?.cancel()
        handler.progressJob = null
        binding = null
    }

    /**
     * Works on a copy of the current list and submits it. Every Evaluation item is dropped, and
     * showEvaluation is turned off together with it.
     */
    fun removeHiddenWorks() {
        val data = ArrayList(adapter.currentList)
        data.removeIf { it is Evaluation }
        adapter.showEvaluation = false
        adapter.submitList(data)
    }

    companion object {
        /** Tells the filter screen whether adult content is accepted; no screen reads it yet. */
        const val FILTER_KEY_ADULT_CONTENT = "filter_key_adult_content"
    }
}
