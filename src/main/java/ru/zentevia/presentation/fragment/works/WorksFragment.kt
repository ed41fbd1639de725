/*
 * Shows a paged list of works for a rubric, a sale campaign or a plain catalogue, and connects the
 * helper handlers to the view and to event-bus messages. onViewCreated reads the rubric parameters
 * from the arguments and subscribes to bus events. It then builds FilterPanelHandler,
 * CartBarHandler, WorksAdapter, WorksUiHandler and WorksRequestController in that order, so the
 * handlers that callbacks reach through their fields exist before loading starts. Filter arguments
 * go from FilterPanelHandler.getFilterArguments into WorksRequestController.performRequest on
 * refresh, on matching bus events and when the filter is cleared; the controller's callback feeds
 * the results to WorksUiHandler and back to the filter panel. Work tied to the view stops in
 * onDestroyView, while cart subscriptions, the statistics flush and the activity-level
 * adult-content observer are released in onDestroy.
 */
package ru.zentevia.presentation.fragment.works

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.internal.observers.LambdaObserver
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.rxBus.subscribeEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.searchFilter.SortArea
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.core.utils.statistics.WorkViewsStatisticSource
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder
import ru.zentevia.presentation.fragment.works.handler.CartBarHandler
import ru.zentevia.presentation.fragment.works.handler.FilterPanelHandler
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.works.handler.WorkViewsStatisticHandler
import ru.zentevia.presentation.fragment.works.handler.WorksRequestController
import ru.zentevia.presentation.fragment.works.handler.WorksUiHandler
import ru.zentevia.presentation.fragment.works.model.IconChangeEvent
import ru.zentevia.presentation.fragment.works.model.SliderClosedData
import ru.zentevia.presentation.view.NoConnectionHolder
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import unnamed.BundleStateHandler
import unnamed.CartBarListener
import unnamed.SearchSortCallback
import unnamed.ToolbarHost
import unnamed.WorksCallback
import unnamed.WorksFragmentActionCallback
import unnamed.WorksFragmentCallbacks
import unnamed.WorksFragmentRunnable
import unnamed.WorksPagingCallback
import unnamed.putBooleanOnNotNullOrFalse

/**
 * Also tells the host activity how to dress the toolbar and bottom navigation through the
 * ToolbarHost overrides below.
 */
class WorksFragment : Fragment(), ToolbarHost {

    /**
     * Filled in onViewCreated from the hosting activity, so it stays null until the view exists.
     */
    @JvmField internal var mainActivity: MainActivity? = null
    /**
     * Created anew for each view; its subscriptions are cleared in onDestroy and its callback
     * refreshes the options menu.
     */
    @JvmField internal var cartHandler: CartHandler? = null
    /**
     * Holds the subscriptions made in onViewCreated and is disposed in onDestroyView.
     */
    private val rxBusSession: RxBusSession = RxBusSession()
    /**
     * Starts as the rubric slug, is cleared when the rubric timestamp is 0, and is replaced by the
     * loaded rubric name; resolveTitle uses it as its third choice.
     */
    @JvmField internal var rubricName: String? = null
    internal var worksUiHandler: WorksUiHandler? = null
    internal var filterPanelHandler: FilterPanelHandler? = null
    @JvmField internal var cartBarHandler: CartBarHandler? = null
    private var worksRequestController: WorksRequestController? = null
    private var worksAdapter: WorksAdapter? = null
    /**
     * Subscribed on the activity's bus session, so it outlives this fragment's view and must be
     * removed explicitly.
     */
    private var adultContentObserver: LambdaObserver<Any>? = null
    /**
     * Attached to the fragment lifecycle at construction and tagged with the catalogue source
     * name.
     */
    val workViewsStatisticHandler = WorkViewsStatisticHandler(WorkViewsStatisticSource.CATALOGUE.sourceName).apply { attach(lifecycle) }
    /**
     * Koin lazies resolve their dependency on first access to value, not at construction.
     */
    private val viewedWorksGetterLazy = KoinJavaComponent.inject<ViewedWorksGetter>(ViewedWorksGetter::class.java)
    private val deliveryPromotionUseCaseLazy = KoinJavaComponent.inject<GetDeliveryPromotionFilterParamUseCase>(GetDeliveryPromotionFilterParamUseCase::class.java)
    @JvmField internal var workActionHandler: WorkActionHandler? = null
    private val yandexAnalyticsLazy = KoinJavaComponent.inject<YandexAnalytics>(YandexAnalytics::class.java)

    /**
     * Read from the arguments on every access; false when there are no arguments or the key is
     * absent.
     */
    private val isSaleScreen get() = arguments?.getBoolean(isSaleScreenKey, false) == true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isSaleScreen) {
            // Posting to the main looper defers the runnable until the current main-thread work
            // has finished.
            Handler(Looper.getMainLooper()).post(WorksFragmentRunnable(this, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_works, container, false)
        setHasOptionsMenu(true)
        return view
    }

    override fun onDestroy() {
        cartHandler?.clearSubscriptions()
        // Flushes the work ids gathered for view statistics before the fragment goes away.
        workViewsStatisticHandler.flushWorkIds(0)
        // Removal goes through the context cast, so nothing is removed when the context is not a
        // MainActivity.
        adultContentObserver?.let { (context as? MainActivity)?.rxBusSession?.removeObserver(it) }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        worksUiHandler?.apply {
            // Cancelling the job and dropping the reference stops progress updates from running
            // against a destroyed view.
            progressJob?.cancel()
            progressJob = null
        }
        workActionHandler?.cancelJobs()
        filterPanelHandler?.apply {
            // Clearing the reference keeps the filter panel from holding this fragment, and
            // disposing the filter subscription ends its updates.
            fragmentRef?.clear()
            fragmentRef = null
            filterHandler.disposable.dispose()
        }
        rxBusSession.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        val hostActivity = activity as MainActivity
        mainActivity = hostActivity
        CollectionRouterImpl(hostActivity)
        // The fragment's toString() acts as its identity tag; bus handlers below compare event
        // payloads with it so only the originating instance reacts.
        workActionHandler = WorkActionHandler(hostActivity, isSaleScreen, toString())
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.SEARCH_SCREEN)
        // Reacts only when the bundle's search_event_key equals this instance's tag. It copies the
        // sale, loyalty and from-catalog flags into the bundle and opens WorksAfterSearchFragment
        // with it; for example, on a sale screen with campaign id 42 the bundle gains
        // isSaleScreenKey true and campaignIdKey 42.
        rxBusSession.subscribeEvent<Bundle?>("search_pressed_autobus_key") { bundle ->
            if (bundle != null && !bundle.getString("search_event_key").isNullOrEmpty()) {
                if (bundle.getString("search_event_key") == this.toString()) {
                    if (isSaleScreen) {
                        bundle.putBoolean(isSaleScreenKey, true)
                        bundle.putLong(campaignIdKey, requireArguments().getLong(campaignIdKey, 0))
                        bundle.putString(saleTitleKey, requireArguments().getString(saleTitleKey, ""))
                    }
                    if (arguments?.getBoolean(inLoyaltyKey, false) == true) {
                        bundle.putBoolean(inLoyaltyKey, true)
                    }
                    bundle.putBooleanOnNotNullOrFalse(fromCatalogKey, arguments?.getBoolean(fromCatalogKey, false) ?: false)
                    mainActivity?.apply { addFragment(WorksAfterSearchFragment().apply { arguments = bundle }) }
                }
            }
        }
        rxBusSession.subscribeEvent("slider_closed") { _: SliderClosedData ->
            if (null == this.toString()) {
                worksUiHandler?.apply {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
        // Reloads with the current filter arguments only when the payload equals this instance's
        // tag.
        rxBusSession.subscribeEvent("need_update_work_list") { bundleData: String? ->
            bundleData?.let {
                if (it == this.toString()) {
                    filterPanelHandler?.getFilterArguments()?.let { bundle -> worksRequestController?.performRequest(bundle) }
                }
            }
        }
        // Both favorite events set the flag on the matching adapter item; a null work id is
        // ignored.
        rxBusSession.subscribeEvent("work_appended_favorite") { workId: Long? ->
            if (worksAdapter != null && workId != null) {
                worksAdapter?.updateFavoriteFlag(workId, true)
            }
        }
        rxBusSession.subscribeEvent("work_removed_favorite") { workId: Long? ->
            if (worksAdapter != null && workId != null) {
                worksAdapter?.updateFavoriteFlag(workId, false)
            }
        }
        // The event's checked state maps straight onto the favorite flag of its item.
        rxBusSession.subscribeEvent("FAVORITE_ICON_CHANGED") { it: IconChangeEvent? ->
            it?.let { event ->
                val workId = event.itemId
                val isFavorite = event.checked
                if (isFavorite) {
                    worksAdapter?.updateFavoriteFlag(workId, true)
                } else {
                    worksAdapter?.updateFavoriteFlag(workId, false)
                }
            }
        }
        // Every buy-button update reloads the list with the current filter, whatever the payload
        // pair holds.
        rxBusSession.subscribeEvent<Pair<Long, Long>>("need_update_buy_button") { _ ->
            filterPanelHandler?.getFilterArguments()?.let { bundle ->
                worksRequestController?.performRequest(bundle)
            }
        }

        // The safe cast yields null when the key is missing or holds another type; then the
        // timestamp is 0 and the code is null.
        val rubricParams = arguments?.getSerializable("rubric_params") as? RubricParams
        val rubricTimestamp: Long
        val rubricCode: String?
        if (rubricParams != null) {
            rubricName = rubricParams.rubricSlug
            rubricTimestamp = rubricParams.rubricTimestamp
            // A zero timestamp clears rubricName, yet resolveTitle still reads the slug straight
            // from the arguments, so a slug can still appear as the title.
            if (rubricTimestamp == 0L) {
                rubricName = null
            }
            // rubricCode takes RubricParams.rubricName, while rubricName above takes rubricSlug.
            rubricCode = rubricParams.rubricName
        } else {
            rubricTimestamp = 0L
            rubricCode = null
        }

        // Removing the earlier observer first keeps a single activity-level subscription when the
        // view is recreated; accepting adult content restarts loading.
        adultContentObserver?.let { mainActivity?.rxBusSession?.removeObserver(it) }
        adultContentObserver = mainActivity?.rxBusSession?.subscribeEventForResult("ADULT_CONTENT_ACCEPTED_BY_USER") { worksUiHandler?.startLoading() }
        cartHandler = CartHandler(requireContext()) { mainActivity?.invalidateOptionsMenu() }

        // Delivery promotion filter flag, loaded asynchronously and handed to the filter screen
        var deliveryPromotionFilter = false
        // The flag changes only if the use case succeeds; if the filter screen is opened before
        // then, false is passed.
        lifecycleScope.launch {
            deliveryPromotionUseCaseLazy.value.invoke().onSuccess { deliveryPromotionFilter = it }
        }

        // Through the state handler, restoreState opens the filter screen, clearState reloads from
        // the first page and saveState shows the sort dialog.
        filterPanelHandler = FilterPanelHandler(
            this,
            arguments?.getBoolean(inLoyaltyKey, false) == true,
            isSaleScreen,
            view,
            object : BundleStateHandler {
                override fun restoreState(bundle: Bundle) {
                    // When the panel has no rubric timestamp, the parameters from the arguments
                    // are applied again before the filter is rebuilt.
                    if (filterPanelHandler?.buildRubricParams()?.rubricTimestamp == 0L) {
                        rubricParams?.let { filterPanelHandler?.applyRubricParams(it) }
                    }
                    bundle.apply {
                        // The bundle must hold a Filter under "filter"; the cast throws otherwise.
                        val filter = get("filter") as Filter

                        filter.apply {
                            this.rubricParams = filterPanelHandler?.buildRubricParams()
                        }
                        putBoolean(FilterFragment.IS_DELIVERY_PROMOTION, deliveryPromotionFilter)
                    }
                    if (isSaleScreen) {
                        bundle.apply {
                            putBoolean(isSaleScreenKey, true)
                            putLong(campaignIdKey, requireArguments().getLong(campaignIdKey, 0))
                            putString(saleTitleKey, requireArguments().getString(saleTitleKey, ""))
                        }
                    }
                    if (arguments?.getBoolean(inLoyaltyKey, false) == true) {
                        bundle.apply {
                            putBoolean(inLoyaltyKey, true)
                        }
                    }
                    // The parent id is the rubric timestamp, which is 0 when no rubric parameters
                    // were given.
                    bundle.putLong(parentIdKey, rubricTimestamp)
                    bundle.putLong(additionalFilterIdKey, arguments?.getLong(additionalFilterIdKey, 0) ?: 0L)
                    bundle.putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, false)
                    bundle.putBoolean(FilterFragment.IS_FAVORITE, requireArguments().getBoolean(FilterFragment.IS_FAVORITE))
                    bundle.putBoolean(FilterFragment.IS_FAVORITE_WORK, requireArguments().getBoolean(FilterFragment.IS_FAVORITE_WORK))
                    bundle.putBoolean(FilterFragment.IS_OWN_SHOP, false)
                    bundle.putBoolean(FilterFragment.BIG_SALE_IS_END, arguments?.getBoolean(FilterFragment.BIG_SALE_IS_END) ?: false)
                    bundle.putString(collectionParamsKey, requireArguments().getString(collectionParamsKey, ""))
                    bundle.putString("filter_event_id", bundle.getString("filter_event_id"))
                    // False when there are no arguments, which keeps requireArguments from
                    // throwing.
                    bundle.putBoolean(isDigitalKey, arguments != null && requireArguments().getBoolean(isDigitalKey, false))
                    bundle.putBooleanOnNotNullOrFalse(fromCatalogKey, arguments?.getBoolean(fromCatalogKey, false) ?: false)

                    mainActivity?.apply {
                        val tempFragment = FilterFragment.newInstance(bundle)
                        // The filter screen gets this fragment as its target, with request code
                        // 123.
                        tempFragment.setTargetFragment(this@WorksFragment, 123)
                        addFragment(tempFragment)
                    }

                }

                override fun clearState(bundle: Bundle) {
                    // The !! throws if the UI handler was never created; the content is hidden
                    // until fresh results arrive.
                    worksUiHandler!!.contentView?.isVisible = false
                    if (arguments?.getBoolean(inLoyaltyKey, false) == true) {
                        // Loyalty is passed to the request as the int 1 rather than a boolean.
                        bundle.putInt("filter_loyalty", 1)
                    }
                    worksRequestController?.apply {
                        // Resetting the page index makes a cleared filter load from the first
                        // page.
                        pageIndex = 0
                        performRequest(bundle)
                    }
                    worksUiHandler?.startLoading()
                }

                override fun saveState(bundle: Bundle) {
                    bundle.apply {
                        // The sort dialog works on the filter's params for the works sort area and
                        // reports the chosen sort and search text back.
                        SelectSortMethods((get("filter") as Filter).params, SortArea.WORK,
                            object : SearchSortCallback {
                                override fun onSortSelected(sortType: SortType, searchText: String) {
                                    // The params are changed in place and their hash is compared
                                    // with the earlier one; choosing the same sort and text leaves
                                    // the hash equal, so no event is posted.
                                    val hashBefore = (get("filter") as Filter).params.hashCode()
                                    val params = (get("filter") as Filter).params
                                    params.sortType = sortType
                                    params.searchText = searchText
                                    if (hashBefore != params.hashCode()) {
                                        (get("filter") as Filter).params.sortType = sortType
                                        (get("filter") as Filter).params.searchText = searchText
                                        (get("filter") as Filter).params.isInitial = false
                                        // Posts the changed filter, labelled with this bundle's
                                        // filter_event_id, so the matching listener reapplies it.
                                        RxBus.postEvent(
                                            ApplyFilterAutobusData().apply {
                                                filter = get("filter") as Filter
                                                label = getString("filter_event_id")
                                            },
                                            "apply_filter_autobus_key"
                                        )
                                    }
                                }
                            }
                        ).showSortDialog(mainActivity!!)
                    }
                }
            }
        )

        cartBarHandler = CartBarHandler(
            fragment = this,
            view = view,
            listener = object : CartBarListener {
            }
        )

        // The two callback classes are reused for several slots, with the integer argument telling
        // the slots apart.
        worksAdapter = WorksAdapter(
            onItemClick = WorksFragmentCallbacks(this, 0),
            onBasketClick = WorksFragmentActionCallback(this, 0),
            onFavoriteClick = WorksFragmentActionCallback(this, 1),
            builder = WorksBuilder(requireContext()),
            onItemBound = WorksFragmentCallbacks(this, 1)
        )

        // The handler is stored in worksUiHandler before initViews runs.
        WorksUiHandler(worksAdapter!!, object : WorksPagingCallback {
            override fun onRefresh() {
                filterPanelHandler?.apply {
                    worksRequestController?.performRequest(getFilterArguments())
                }
            }

            // Fills the empty view with viewed works fetched with false, passing false as the
            // second argument.
            override fun onNeedViewWorkUploading() {
                lifecycleScope.launch {
                    viewedWorksGetterLazy.value.getViewedWorks(false) { worksUiHandler?.updateEmptyView(it.filterIsInstance<EntityWorkInfo>(), false) }
                }
            }
        }, bundleOf("from_screen" to "catalogue_screen"))
            .also { worksUiHandler = it }
            .initViews(view, lifecycleScope)

        // Defaults to rubric id 0 and an empty search name when no rubric parameters exist.
        val rubricId = rubricParams?.rubricId ?: 0
        val searchName = rubricParams?.additionalParams?.searchName ?: ""
        worksRequestController = WorksRequestController(this, rubricTimestamp, rubricCode, searchName, rubricId,
            callback = object : WorksCallback {
                override fun onItemsLoaded(data: EntityFindItemsData) {
                    // Title handling is skipped while the fragment is hidden; the items are still
                    // shown below.
                    if (!isHidden) {
                        // Title changes need a non-empty colors list and a non-root panel. Root
                        // means rubric id 0 and empty search text; a null panel counts as neither
                        // empty nor root.
                        val isFiltersEmpty = filterPanelHandler?.colors?.isNullOrEmpty() ?: false
                        val panelHandler = filterPanelHandler
                        val isRootRubric = panelHandler != null && panelHandler.rubricId == 0L &&
                            TextUtils.isEmpty(panelHandler.searchText)
                        if (!isFiltersEmpty && !isRootRubric) {
                            rubricName = data.entityWorkData?.rubricName
                            if (!rubricName.isNullOrEmpty()) {
                                if (isSaleScreen) {
                                    mainActivity?.setToolbarTitle(rubricName)
                                } else {
                                    mainActivity?.setToolbarSubtitle(rubricName)
                                }
                                // The first colors entry is cast to a section, and its title is
                                // filled from the rubric name when empty; an entry of another type
                                // makes the cast throw.
                                val section = filterPanelHandler?.colors?.get(0) as EntityItemSection?
                                if (section?.title.isNullOrEmpty() && section != null) {
                                    section.title = rubricName ?: ""
                                }
                            }
                        }
                    }

                    // The !! throws if the response has no work data or no work list.
                    val items: List<EntityWorkInfo> = data.entityWorkData?.workInfoList!!
                    // An empty page loads viewed works into the empty view with true as the second
                    // argument.
                    if (items.isEmpty()) {
                        lifecycleScope.launch {
                            viewedWorksGetterLazy.value.getViewedWorks { worksUiHandler?.updateEmptyView(it.filterIsInstance<EntityWorkInfo>(), true) }
                        }
                    }
                    worksUiHandler?.showItems(items)
                    worksUiHandler?.finishProgress()

                    filterPanelHandler?.bindWork(data)

                    NoConnectionHolder.hideHolder(worksUiHandler?.noConnectionHolder)

                    //блок показа новой промо подсветки фильтра
                    view.findViewById<View?>(R.id.fragment_works_container)?.let { container ->
                        val filterView: View = container.findViewById(R.id.item_filters_view_filter)
                        // The filter promo is shown once: the setting defaults to true and is set
                        // to false right after showing, and isAdded guards against a detached
                        // fragment.
                        if (SettingsPersisted.persisted.getBoolean("show_new_filter_promo", true) && isAdded) {
                            MaterialTapTargetPrompt.Builder(this@WorksFragment)
                                .setTarget(filterView)
                                .setPrimaryTextSize(2131166393)
                                .setPrimaryTextGravity(Gravity.START)
                                .setPrimaryText(R.string.tap_view_filter)
                                .setSecondaryTextSize(2131166389)
                                .setSecondaryTextGravity(Gravity.START)
                                .setSecondaryText(R.string.tap_cancel_filter)
                                .setBackgroundColour(requireContext().getColor(R.color.white))
                                .show()
                            SettingsPersisted.persisted.putBoolean("show_new_filter_promo", false)
                        }
                    }
                }

            })
    }

    /**
     * Toolbar settings: title mode, search and bottom navigation shown, with an empty subtitle.
     */
    override fun isBottomNavVisible() = true
    override fun getToolbarContent() = ToolbarContent.TITLE
    override fun isSearchVisible() = true
    override fun getSubtitle() = ""

    /**
     * Title order is explicit screen title, then sale title, then rubricName, then the slug from
     * the arguments, then the default string. For example, with no screen title, an empty sale
     * title, a null rubricName and slug "kids", the result is "kids".
     */
    override fun resolveTitle(context: Context): String {
        val result = arguments?.getString(screenTitleKey, null)
        if (!result.isNullOrEmpty()) {
            return result
        }
        var saleTitle: String? = null
        var rubricSlug: String? = null
        arguments?.apply {
            saleTitle = getString(saleTitleKey, "")
            rubricSlug = if (getSerializable("rubric_params") != null) {
                val rp = getSerializable("rubric_params") as RubricParams
                rp.rubricSlug
            } else {
                null
            }
        }
        val title = when {
            saleTitle.isNullOrEmpty().not() -> saleTitle
            rubricName.isNullOrEmpty().not() -> rubricName
            rubricSlug.isNullOrEmpty().not() -> rubricSlug

            else -> context.getString(R.string.works_title_default)
        }
        // Falls back to an empty string if the chosen value is null.
        return title ?: ""
    }

    override fun isBackEnabled() = false
    override fun resetToolbar() {}
    override fun isCollapsed() = false
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
    override fun isFilterVisible() = false
    override fun getBottomNavButton() = BottomNavButton.SEARCH
    override fun isScrollable() = true
    override fun clearSelection() {}
    override fun hideKeyboard() {}

    companion object {
        /**
         * Each key is prefixed with the class's canonical name so it does not clash with keys from
         * other screens.
         */
        @JvmField val isSaleScreenKey = "${WorksFragment::class.java.canonicalName}.IS_SALE_SCREEN"
        @JvmField val campaignIdKey = "${WorksFragment::class.java.canonicalName}.CAMPAIGN_ID"
        @JvmField val saleTitleKey = "${WorksFragment::class.java.canonicalName}.SALE_TITLE"
        @JvmField val parentIdKey = "${WorksFragment::class.java.canonicalName}.PARENT_ID"
        @JvmField val additionalFilterIdKey = "${WorksFragment::class.java.canonicalName}.ADDITIONAL_FILTER_ID"
        @JvmField val isDigitalKey = "${WorksFragment::class.java.canonicalName}.IS_DIGITAL"
        @JvmField val fromCatalogKey = "${WorksFragment::class.java.canonicalName}.FROM_CATALOG"
        @JvmField val screenTitleKey = "${WorksFragment::class.java.canonicalName}.SCREEN_TITLE"
        @JvmField val collectionParamsKey = "${WorksFragment::class.java.canonicalName}.COLLECTION_PARAMS"
        @JvmField val inLoyaltyKey = "${WorksFragment::class.java.canonicalName}.IN_LOYALTY"
        @JvmField val KEY_FROM_WORKS = "${WorksFragment::class.java.canonicalName}.FROM_WORKS"

        // Written from the legacy NewYearRubricsRouter: the key under its legacy name and the factory.
        @JvmField val ADDITIONAL_FILTER_ID = additionalFilterIdKey

        /**
         * The given bundle becomes the fragment's arguments as it is, so every key read above must
         * be set by the caller.
         */
        @JvmStatic
        fun newInstance(args: Bundle): WorksFragment = WorksFragment().apply { arguments = args }
    }
}
