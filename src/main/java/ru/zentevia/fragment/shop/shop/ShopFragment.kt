/*
 * Runs the shop list tab. onCreateView builds a filter handler, a request controller, a removal
 * handler and a UI handler, and joins them through anonymous listeners so that each one reports
 * back through this fragment. Server results go from the request controller into the UI and filter
 * handlers. They then reach other screens as RxBus events: the tab title counter, the empty-shop
 * flag, draft-list changes and tab-switch requests. totalFound is the shared item counter behind
 * the tab title. onDestroy disposes the bus session, the filter subscriptions and any pending
 * requests.
 */
package ru.zentevia.fragment.shop.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.filters.FilterFragment
import ru.zentevia.fragment.filters.entities.ApplyFilterAutobusData
import ru.zentevia.fragment.filters.entities.Filter
import ru.zentevia.fragment.filters.utlis.SelectSortMethods
import ru.zentevia.fragment.filters.utlis.SelectSortMethodsCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.OwnShopFragment
import ru.zentevia.fragment.shop.ShopLoadedEvent
import ru.zentevia.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.fragment.shop.shop.removal.ShopRemoveHandler
import ru.zentevia.listeners.RequestStateListener
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.shop.get.EntityItem
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData
import ru.zentevia.server.entities.shop.get.master.EntityRootSectionsData
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.toastShort
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType

import server.ResponseType

/**
 * Implements ShopFragmentCallback so collaborators can ask for a reload through either
 * updateShopList overload.
 */
class ShopFragment : Fragment(), ShopFragmentCallback {

    /**
     * Holds the subscriptions made in onCreate so that one dispose in onDestroy ends all of them.
     */
    private val rxBusSession = RxBusSession()
    /**
     * Assigned in onCreateView from the hosting activity. It stays null before that, yet is
     * dereferenced with !! for toasts and fragment navigation.
     */
    private var owner: MainActivity? = null
    /**
     * Looked up in the inflated layout and exposed only through getNoConnectionHolder, which
     * returns null before onCreateView.
     */
    private var noConnectionHolder: NoConnectionHolder? = null
    private var ownShopUiHandler: OwnShopUiHandler? = null
    private var filterHandler: OwnShopFilterHandler? = null
    /**
     * Set from outside through hideMaterialFilter and copied into the filter fragment's arguments
     * when it opens.
     */
    private var isHideMaterialFilter = false
    /**
     * One-shot flag. The next successful shop response clears it and publishes CREATE_NEW_WORK
     * once.
     */
    private var needCreateWork = false
    private var removeHandler: ShopRemoveHandler? = null
    private var requestController: OwnShopRequestController? = null
    /**
     * Reset from each shop response, then decremented locally for each removal or move to draft
     * without a new request. For example, a response of 5 followed by one removal gives 4 for the
     * tab title.
     */
    private var totalFound = 0
    /**
     * Taken from statusActiveDiscountCampaign in each response and passed on as BIG_SALE_IS_END
     * when the filter screen opens.
     */
    private var bigSaleStatus = false

    /**
     * Subscriptions are made here, before onCreateView creates removeHandler, so events can arrive
     * while the handlers are still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment, matching the dispose in onDestroy. Switching tabs or
        // opening the drawer ends any multi-select action mode.
        rxBusSession
                .listen("tab_switched") { onTabSwitched() }
                .listen("drawer_opened") { onDrawerOpened() }
    }

    private fun onTabSwitched() {
        finishActionMode()
    }

    private fun onDrawerOpened() {
        finishActionMode()
    }

    /**
     * The safe call turns this into a no-op when a bus event arrives before onCreateView has
     * created removeHandler.
     */
    private fun finishActionMode() {
        removeHandler?.finishActionMode()
    }

    fun needCreateWork(needCreateWork: Boolean) {
        this.needCreateWork = needCreateWork
    }

    private fun needCreateWork(): Boolean {
        return needCreateWork
    }

    /**
     * Returns false while the UI handler or its adapter does not exist yet, so "not loaded" counts
     * as empty.
     */
    fun hasItems(): Boolean {
        return (ownShopUiHandler?.adapter?.count ?: 0) != 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast fails with an exception if the host is some other activity type; a null
        // activity passes through as null.
        owner = activity as MainActivity?
        val v = inflater.inflate(R.layout.tab_shop, container, false).apply {
            noConnectionHolder = findViewById(R.id.no_connection_overlay)
        }
        filterHandler = OwnShopFilterHandler(this, v, arguments, object : OwnShopFilterHandler.Listener {
            override fun onFilterStateChanged(isFilterEmpty: Boolean) {
                // Hides the bar whatever isFilterEmpty is. onGetOwnShopResponse shows it again
                // once an adapter exists.
                filterHandler!!.hideFilterBar()
            }

            override fun onFilterButtonClick() {
                finishActionMode()
            }

            override fun onFilterBarVisibilityChanged(visibility: Boolean) {
                notifyFilterBarVisibilityChanged(visibility)
            }

            override fun onNeedReceiveSections() {
                // requestController is assigned only further down, so the filter handler must not
                // trigger this from its constructor.
                requestController!!.getShopRootSections()
            }

            override fun onClear() {
                // The no-argument overload works out isFilterSet from the current filter params.
                // onApply below forces it to true.
                updateShopList()
            }

            override fun onApply() {
                updateShopList(true)
            }

            override fun onNeedOpenFilterFragment(arguments: Bundle?) {
                openFilterFragment(arguments)
            }

            override fun onNeedOpenSortingDialog(arguments: Bundle?) {
                // The sorting path needs a non-null bundle carrying a Filter under the "filter"
                // key.
                openSortingDialog(arguments!!, SortArea.SHOP)
            }
        })
        requestController = object : OwnShopRequestController(this@ShopFragment) {
            override fun onGetOwnShopResponse(data: EntityMasterItemsData) {
                // The counters are updated before sendTabTitleChangeToParent so the title shows
                // the new total.
                totalFound = data.entityMasterItems.totalFound
                bigSaleStatus = data.entityMasterItems.statusActiveDiscountCampaign
                sendTabTitleChangeToParent()
                // The second argument is true when the filter params are not clear.
                ownShopUiHandler!!.proceedResponse(data, !filterHandler!!.filterParamsHandler.isFilterClear)
                filterHandler!!.proceedResponse(data)
                filterHandler!!.detectStateFilterBar(ownShopUiHandler!!.isOwnShopEmpty)
                // Both the filter bar and the empty-shop event are skipped while the UI handler
                // has no adapter.
                if (ownShopUiHandler!!.adapter != null) {
                    val shopCount = ownShopUiHandler!!.adapter!!.count
                    filterHandler!!.showFilterBar()
                    RxBus.publish(OwnShopFragment.EMPTY_SHOP_EVENT, ShopLoadedEvent(0, shopCount == 0))
                }
                // Read and cleared before publishing, so only the first response after
                // needCreateWork(true) triggers CREATE_NEW_WORK.
                if (needCreateWork()) {
                    needCreateWork(false)
                    RxBus.publish(OwnShopFragment.CREATE_NEW_WORK)
                }
            }

            override fun onSectionsReceived(data: EntityRootSectionsData) {
                filterHandler!!.updateSections(data.entityRootSections)
            }

            override fun onGetOwnShopError() {
                ownShopUiHandler!!.stopProgressOnError()
            }

            override fun onWorkMovedToDraft(work: EntityItem) {
                owner!!.toastShort(R.string.work_moved_to_draft_label)
                ownShopUiHandler!!.removeWorkFromList(work)
                // The local count drops by one without reloading. Drafts listeners are then
                // notified, and a switch to tab position 1 is requested.
                totalFound--
                sendTabTitleChangeToParent()
                notifyDraftListChanged()
                notifyTabNeedSwitch(1)
            }

            override fun onWorkRemoved(work: EntityItem, multiSelection: Boolean) {
                // A single removal reloads sections and updates the list and counters at once. In
                // a multi-selection batch, removeHandler tracks the item and reports back through
                // onItemRemoved and onAllSelectedItemsRemoved.
                if (!multiSelection) {
                    owner!!.toastShort(R.string.work_deleted_label)
                    requestController!!.getShopRootSections()
                    singleItemRemoved(work)
                } else {
                    removeHandler!!.removeFromShop(work)
                }
            }

            override fun onWorkRemoveError() {
                // Only the removal handler is told about the error; the list and counters are left
                // as they are.
                removeHandler!!.removeFromShopError()
            }

            override fun onCommonEntitiesReceived(entityNew: EntityNew, warningData: EntityWarningData, type: ResponseType) {
                this@ShopFragment.notifyEntityNewReceived(entityNew, warningData, type)
            }
        }
        removeHandler = ShopRemoveHandler(this, object : ShopRemoveHandler.ShopRemoveListener {
            override fun onNeedNotifyAdapterDataSetChanged() {
                // After the adapter refreshes, the empty-shop event is published again with the
                // new item count.
                ownShopUiHandler!!.notifyAdapterDataSetChanged()
                if (ownShopUiHandler!!.adapter != null) {
                    val isShopEmpty = ownShopUiHandler!!.adapter!!.count == 0
                    RxBus.publish(OwnShopFragment.EMPTY_SHOP_EVENT, ShopLoadedEvent(0, isShopEmpty))
                }
            }

            override fun onNeedPerformRemoveItem(item: EntityItem) {
                if (requestController != null) {
                    // Passes multiSelection = true so the response goes back to
                    // removeHandler.removeFromShop instead of the single-item path.
                    requestController!!.removeWorkFromShop(item, true)
                }
            }

            override fun onItemRemoved(item: EntityItem) {
                singleItemRemoved(item)
            }

            override fun onAllSelectedItemsRemoved() {
                if (requestController != null) {
                    // Sections are refetched once after the whole batch rather than once per
                    // removed item.
                    requestController!!.getShopRootSections()
                }
            }

            override fun onMoveClick(itemId: Long) {
                // isCopy = false opens the edit page in edit mode ("is_edit" true).
                openWorkEditFragment(itemId, false)
            }

            override fun onStartActionMode() {
                ownShopUiHandler!!.notifyActionModeStarted()
            }

            override fun onFinishActionMode() {
                ownShopUiHandler!!.notifyActionModeFinished()
            }
        })
        // Takes removeHandler.selectedItemsLink, so removeHandler has to be built first.
        ownShopUiHandler = object : OwnShopUiHandler(owner!!, v, removeHandler!!.selectedItemsLink) {
            override fun onUpdateOwnShopRequest(requestStateListener: RequestStateListener, pageRequest: Int, isNeedRemoveLastRubric: Boolean) {
                // parentId is read before the bar is hidden and the rubric flag is set, then
                // passed with the filter params to the page request.
                val parentId = filterHandler!!.parentId
                filterHandler!!.hideFilterBar()
                filterHandler!!.setIsNeedRemoveLastRubric(isNeedRemoveLastRubric)
                if (requestController != null) {
                    requestController!!.getOwnShop(requestStateListener, pageRequest, parentId, filterHandler!!.filterParamsHandler)
                }
            }

            override fun onFilterBarRequest(): View? {
                return filterHandler!!.filterPanel
            }

            override fun onMoveToDraft(work: EntityItem) {
                if (requestController != null) {
                    requestController!!.moveToDraft(work)
                }
            }

            override fun onRemoveWork(work: EntityItem) {
                if (requestController != null) {
                    requestController!!.removeWorkFromShop(work, false)
                }
            }

            override fun onNeedOpenWorkEditPage(itemId: Long, isPublish: Boolean) {
                openWorkEditFragment(itemId, isPublish)
            }

            override fun onItemClick(item: EntityItem) {
                // Taps and long presses both go through removeHandler, which decides between
                // normal actions and selection mode.
                removeHandler!!.performActionOnClick(item)
            }

            override fun onItemLongClick(item: EntityItem) {
                removeHandler!!.startActionModeIfNeed(item)
            }
        }
        // Runs after all four handlers are assigned, so a section fetch through
        // onNeedReceiveSections finds requestController set.
        filterHandler!!.checkNeedUpdateSections()
        return v
    }

    private fun notifyFilterBarVisibilityChanged(visibility: Boolean) {
        RxBus.publish(FILTER_BAR_VISIBILITY_CHANGED_AUTOBUS_KEY, visibility)
    }

    private fun notifyDraftListChanged() {
        RxBus.publish(WORK_MOVED_TO_DRAFT_AUTOBUS_KEY)
    }

    private fun notifyTabNeedSwitch(position: Int) {
        RxBus.publish("need_switch_tab_autobus_key", position)
    }

    /**
     * Wraps the three values in one ResponseMetaData so subscribers to
     * "own_shop_entity_new_received" get a single payload.
     */
    private fun notifyEntityNewReceived(entityNew: EntityNew, warningData: EntityWarningData,
                                        type: ResponseType) {
        val data = ResponseMetaData().apply {
            this.entityNew = entityNew
            this.warningData = warningData
            this.responseType = type
        }
        RxBus.publish("own_shop_entity_new_received", data)
    }

    /**
     * Updates the visible list, the local counter and the persisted User item count, then
     * re-evaluates the filter bar for the possibly empty shop. For example, a stored count of 3
     * becomes 2.
     */
    private fun singleItemRemoved(work: EntityItem) {
        ownShopUiHandler!!.removeWorkFromList(work)
        totalFound--
        User.saveItemsCount(User.getItemsCount() - 1)
        filterHandler!!.detectStateFilterBar(ownShopUiHandler!!.isOwnShopEmpty)
        sendTabTitleChangeToParent()
    }

    private fun sendTabTitleChangeToParent() {
        // getString needs an attached fragment. Callbacks that arrive after detach skip the title
        // update instead of throwing.
        if(isAdded){
            val isMasterItemNotZero = totalFound > 0
            val formattedTitle = getString(R.string.own_shop_left_tab_with_counter, totalFound)
            val notFormattedTitle = getString(R.string.own_shop_left_tab)
            notifyShopCounterChanged(isMasterItemNotZero, formattedTitle, notFormattedTitle)
        }
    }

    /**
     * isCopy true sets "work_for_copy" and clears "is_edit"; false does the reverse. After saving,
     * the listener requests tab 0 for a published item and tab 1 otherwise.
     */
    private fun openWorkEditFragment(itemId: Long, isCopy: Boolean) {
        val args = Bundle().apply {
            putLong("work_id", itemId)
            putBoolean("work_for_copy", isCopy)
            putBoolean("is_edit", !isCopy)
        }
        val workEditFragment = WorkEditFragment.newInstance(args)
        workEditFragment.setListener(object : WorkEditFragment.Listener {
            override fun onItemSaved(isNewWork: Boolean, isPublished: Boolean) {
                notifyDraftListChanged()
                notifyTabNeedSwitch(if (isPublished) 0 else 1)
            }
        })
        owner!!.openFragment(workEditFragment)
    }

    /**
     * With totalFound 4, the counter title is published; with 0, the plain title is.
     */
    private fun notifyShopCounterChanged(masterItemNotZero: Boolean, formattedTitle: String, notFormattedTitle: String) =
        RxBus.publish(SHOP_COUNTER_CHANGED_AUTOBUS_KEY, if (masterItemNotZero) formattedTitle else notFormattedTitle)

    private fun openFilterFragment(bundle: Bundle?) {
        // The bundle must be non-null. Three flags are added to the caller's own bundle before the
        // filter fragment opens with it.
        bundle!!.putBoolean(FilterFragment.HIDE_MATERIAL_FILTER, isHideMaterialFilter)
        bundle.putBoolean(FilterFragment.IS_OWN_SHOP, true)
        bundle.putBoolean(FilterFragment.BIG_SALE_IS_END, bigSaleStatus)
        owner!!.openFragmentForce(FilterFragment.newInstance(bundle))
    }

    private fun openSortingDialog(arguments: Bundle, sortArea: SortArea) {
        val filterParams = (arguments.get("filter") as Filter).filterParams
        val selectSortMethods = SelectSortMethods(filterParams, sortArea, object : SelectSortMethodsCallback {
            override fun applySorting(sortType: SortType, sortName: String) {
                // The hash of the filter params is taken before the new sort values are assigned.
                // An unchanged hash means the same sort was picked again, and nothing is
                // published.
                val hashCodeFilter = (arguments.get("filter") as Filter).filterParams.hashCode()
                (arguments.get("filter") as Filter).filterParams.run {
                    this.sortType = sortType
                    this.sortName = sortName
                }

                // Publish the filter only when the chosen sorting actually changed it
                if (hashCodeFilter != (arguments.get("filter") as Filter).filterParams.hashCode()) {
                    (arguments.get("filter") as Filter).filterParams.run {
                        this.sortType = sortType
                        this.sortName = sortName
                    }
                    (arguments.get("filter") as Filter).run { filterParams.setupFilter() }

                    RxBus.publish("apply_filter_autobus_key", ApplyFilterAutobusData().apply {
                        params = arguments.get("filter") as Filter
                        filterEventId = arguments.getString("filter_event_id")
                    })
                }
            }
        }).apply { showDialog(owner!!) }
    }

    override fun updateShopList() {
        // Evaluates to true only when filter params exist and are not clear; a missing filter
        // handler gives false.
        updateShopList(filterHandler?.filterParamsHandler?.let {
            !it.isFilterClear
        } == true)
    }

    /**
     * Both calls are safe calls, so this does nothing before onCreateView has created the
     * handlers.
     */
    override fun updateShopList(isFilterSet: Boolean) {
        ownShopUiHandler?.updateShopList(isFilterSet)
        requestController?.getShopRootSections()
    }

    override fun onDestroy() {
        // The bus session is disposed first so no further events reach the handlers while the
        // fragment tears down.
        rxBusSession.dispose()
        filterHandler?.unsubscribe()
        requestController?.cancel()
        super.onDestroy()
    }

    fun hideMaterialFilter(hide: Boolean) {
        isHideMaterialFilter = hide
    }

    fun getNoConnectionHolder(): NoConnectionHolder? {
        return noConnectionHolder
    }

    companion object {

        const val SHOP_COUNTER_CHANGED_AUTOBUS_KEY = "shop_counter_changed_autobus_key"
        const val FILTER_BAR_VISIBILITY_CHANGED_AUTOBUS_KEY = "filter_bar_visibility_changed_autobus_key"
        const val WORK_MOVED_TO_DRAFT_AUTOBUS_KEY = "work_moved_to_draft_autobus_key"
        const val NEED_CREATE_WORK_KEY = "need_create_shop_key"

        /**
         * The bundle becomes the fragment's arguments, which onCreateView passes to the filter
         * handler.
         */
        fun newInstance(bundle: Bundle): ShopFragment = ShopFragment().apply { arguments = bundle }
    }
}
