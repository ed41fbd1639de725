/*
 * Hosts a seller's item list, used either as a shop or as a portfolio depending on portfolioMode.
 * In onCreateView it wires four helpers: a filter handler, a request controller whose overridden
 * callbacks receive server results, a remove handler for multi-selection, and a UI handler whose
 * loadShops builds paged requests. Loaded pages are appended to the UI handler's item list and
 * pushed to its adapter, and removals update the adapter, the local total and the persisted count.
 * Counter titles, loaded entities and tab switches go out over RxBus. All helpers are released in
 * onDestroyView; the bus session lives from onCreate to onDestroy.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ExclusiveKeys
import ru.zentevia.core.utils.FilterKeys
import ru.zentevia.core.utils.FilterUtils
import ru.zentevia.core.utils.searchFilter.SortType
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.ShopLoadedEvent
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shop.shop.removal.ShopRemoveHandler
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.OwnShopRemoveCallback
import unnamed.ShopCallback
import unnamed.ToggleListener2
import ru.zentevia.common.model.itemEntity.EntityItemSection

class ShopFragment : Fragment() {
    /**
     * Created in onCreateView after filterHandler, because its callbacks read filterHandler and
     * uiHandler; set to null in onDestroyView.
     */
    var requestController: OwnShopRequestController? = null
    var uiHandler: OwnShopUiHandler? = null
    var filterHandler: OwnShopFilterHandler? = null
    var removeHandler: ShopRemoveHandler? = null
    /**
     * Starts from the server's totalFound on each page load, then is lowered by one for each local
     * removal or move to draft, so the title stays current without a reload.
     */
    var totalCount = 0
    var discountCampaignActive = false
    var exclusiveMode = false
    var noConnectionHolder: NoConnectionHolder? = null
    /**
     * Picks the title strings and bus keys for the counter, and becomes the controller's
     * initialLoad flag, which in turn picks the default work type in loadShops.
     */
    var portfolioMode = false
    /**
     * Subscribed in onCreate and disposed in onDestroy, so it outlives view recreation.
     */
    val busSession = RxBusSession()

    /**
     * The same edit screen serves both cases: copying sets work_for_copy and clears is_edit, and
     * editing does the reverse.
     */
    fun openWorkEdit(workId: Long, workForCopy: Boolean) {
        Bundle()
            .apply {
                putLong("work_id", workId)
                putBoolean("work_for_copy", workForCopy)
                putBoolean("is_edit", !workForCopy)
            }.let {
                val fragment = WorkEditFragment().apply {
                    setArguments(it)
                    // When the edit screen reports a toggle, the list and root sections are
                    // refreshed through updateAddState.
                    dialogHelper = ToggleListener2 { _, _ -> updateAddState() }
                }
                (requireActivity() as MainActivity).showFragment(fragment)
            }
    }

    /**
     * Does nothing when the fragment is detached, since getString needs a context. Example: shop
     * mode with totalCount 5 posts shop_title formatted with 5 under the shop key, and with 0 it
     * posts shop_title_empty instead.
     */
    fun notifyCounterChanged() {
        if (isAdded) {
            val count = totalCount
            val hasItems = count > 0
            val event = if (portfolioMode) {
                val str = getString(R.string.portfolio_title, count)
                val str2 = getString(R.string.portfolio_title_empty)
                if (hasItems) str else str2
            } else {
                val str = getString(R.string.shop_title, count)
                val str2 = getString(R.string.shop_title_empty)
                if (hasItems) str else str2
            }
            val key = if (portfolioMode) "portfolio_counter_changed_autobus_key" else "shop_counter_changed_autobus_key"
            RxBus.postEvent(event, key)
        }
    }

    /**
     * Handles a single removal confirmed by the server; the adapter must already exist, as the
     * double-bang accesses require.
     */
    fun removeItem(item: EntityItem) {
        val adapter = uiHandler!!.adapter!!
        adapter.remove(item)
        // Обновить список в главном потоке
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                adapter.notifyDataSetChanged()
            }
        }.obtainMessage().sendToTarget()
        totalCount--
        val currentCount = UserPersisted.persisted.getLong("items_count", 0L) - 1
        UserPersisted.persisted.putLong(currentCount, "items_count")
        // A missing adapter or list counts as empty, so the filter bar is updated as for an empty
        // shop.
        val isEmpty = uiHandler!!.adapter?.currentList?.isEmpty() ?: true
        filterHandler!!.updateFilterBarVisibility(isEmpty)
        notifyCounterChanged()
        updateAddState()
    }

    /**
     * Without a filter handler the list is refreshed with false; otherwise the flag passed on is
     * the inverse of hasActiveParams.
     */
    fun updateAddState() {
        val handler = filterHandler
        if (handler != null) {
            setLoadingState(!handler.filterHandler!!.hasActiveParams())
        } else {
            setLoadingState(false)
        }
    }

    /**
     * Every call also reloads the root sections, so the rubric selection is refreshed together
     * with the list.
     */
    fun setLoadingState(loading: Boolean) {
        uiHandler?.updateShopList(loading)
        requestController?.loadShopRootSections()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-posts the counter title whenever tabs are switched, so the visible tab shows its own
        // count.
        busSession.subscribeMessage("tab_switched") { notifyCounterChanged() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_tab_own_shop,
            container,
            false
        )
        noConnectionHolder = view.findViewById<NoConnectionHolder>(R.id.no_connection_holder)
        // Built first: both the controller callbacks and loadShops below read it, and it receives
        // portfolioMode at construction.
        filterHandler = OwnShopFilterHandler(
            this,
            view,
            arguments,
            portfolioMode,
            object : ShopCallback {
                override fun onRootSectionsRequested() {
                    requestController!!.loadShopRootSections()
                }
            }
        )

        requestController = object : OwnShopRequestController(this@ShopFragment) {
            override fun onShopLoaded(
                entity: EntityNew,
                warning: EntityWarningData?,
                responseType: ResponseType
            ) {
                // Wraps the loaded entity, the response type and, only when present, the warning
                // into one object that is posted under a fixed key.
                val event = ResponseMetaData()
                event.entityNew = entity
                if (warning != null) {
                    event.warningData = warning
                }
                event.responseType = responseType
                RxBus.postEvent(event, "own_shop_entity_new_received")
            }

            // fromRemoveHandler separates two flows: a single removal shows a toast, reloads root
            // sections and removes the item here, while a removal started from multi-selection is
            // passed back to the remove handler to continue with the next item.
            override fun onWorkRemoved(item: EntityItem, fromRemoveHandler: Boolean) {
                if (!fromRemoveHandler) {
                    ToastUtils.showDefault(
                        ToastUtils.instance,
                        requireContext(),
                        requireActivity().getString(R.string.work_removed),
                        14
                    )
                    requestController?.loadShopRootSections()
                    removeItem(item!!)
                } else {
                    removeHandler?.removeAndAdvance(item)
                }
            }

            // Runs for every page. It updates the total and counter, appends banner, info block
            // and items to the UI handler's list, chooses the empty-state text, seeds the filter's
            // price range once, and finally announces the load.
            override fun onItemsLoaded(data: EntityMasterItemsData) {
                totalCount = data!!.entityMasterItems.totalFound
                discountCampaignActive = data.entityMasterItems.statusActiveDiscountCampaign
                notifyCounterChanged()

                uiHandler?.let { handler ->
                    val hasActiveParams = filterHandler!!.filterHandler!!.hasActiveParams()
                    @Suppress("UNCHECKED_CAST")
                    val targetList = handler.items as ArrayList<OwnShopAdapterModel>

                    if (data.entityMasterItems.topBanner != null) {
                        handler.footerModel = OwnShopAdapterModel(
                            OwnShopAdapter.ViewTypesIds.BLOCK_BANNER.id,
                            data.entityMasterItems.topBanner!!
                        )

                        // Добавить баннер
                        handler.footerModel?.let {
                            // The banner is added only when no banner entry is in the list yet, so
                            // later pages do not add it again.
                            if (targetList.none { item ->
                                    item.type == OwnShopAdapter.ViewTypesIds.BLOCK_BANNER.id
                                }) {
                                targetList.add(it)
                            }
                        }
                    }

                    if (data.entityMasterItems.informationBlockData != null) {
                        handler.headerModel = OwnShopAdapterModel(
                            OwnShopAdapter.ViewTypesIds.BLOCK_UP_PRICE.id,
                            data.entityMasterItems.informationBlockData!!
                        )

                        // Same one-time rule for the information block, which is appended after
                        // any banner added above.
                        if (targetList.none { item ->
                                item.type == OwnShopAdapter.ViewTypesIds.BLOCK_UP_PRICE.id
                            }) {
                            handler.headerModel?.let { targetList.add(it) }
                        }
                    }

                    val masterItems = data.entityMasterItems
                    if (masterItems.items.isEmpty()) {
                        // The empty view is shown only when the adapter is also empty, so an empty
                        // later page does not hide items from earlier pages.
                        if (handler.adapter?.currentList?.isEmpty() == true) {
                            handler.loadingView?.setVisibility(View.GONE)
                            handler.emptyView?.rootView?.setVisibility(View.VISIBLE)
                        }
                    } else {
                        handler.loadingView?.setVisibility(View.VISIBLE)
                        handler.emptyView?.rootView?.setVisibility(View.GONE)
                        // A full page of 40 or more items sets isLoading to true; a shorter page
                        // (say 12) sets it to false.
                        handler.isLoading = masterItems.items.size >= 40

                        for (item in masterItems.items) {
                            targetList.add(
                                OwnShopAdapterModel(
                                    OwnShopAdapter.ViewTypesIds.BLOCK_ITEM.id,
                                    item
                                )
                            )
                        }
                    }

                    handler.adapter?.apply {
                        submitList(targetList)
                    }

                    // With no active params the generic empty text is used and the action button
                    // hidden; legal master types get a text that depends on isShopWasPaid, with
                    // the button shown only when it is true; other master types keep the current
                    // text.
                    if (!hasActiveParams) {
                        handler.emptyView?.setMessageText(R.string.shop_was_empty)
                        handler.emptyView?.setActionButtonVisible(false)
                    } else if (MasterType.isLegal(UserPersisted.getMasterType())) {
                        if (data.entityMasterItems.isShopWasPaid) {
                            handler.emptyView?.setMessageText(R.string.own_shop_empty_need_pay_title_new)
                            handler.emptyView?.setActionButtonVisible(true)
                        } else {
                            handler.emptyView?.setMessageText(R.string.empty_shop_without_payment)
                            handler.emptyView?.setActionButtonVisible(false)
                        }
                    }

                    handler.emptyView?.showMessage(0)
                    handler.adapter?.notifyDataSetChanged()
                }

                filterHandler?.let {
                    val masterItems = data.entityMasterItems
                    it.currency = data.currencyData

                    val conditions = it.filterHandler!!
                    // The sort title comes from the request bundle's sort_type, falling back to
                    // the default sort's query value when the key is absent.
                    val sort = conditions.createRequestBundle().getString(
                        "sort_type",
                        SortType.DEFAULT.queryValue
                    )

                    it.sortTitle.setText(SortType.fromQueryValue(sort)!!.titleResId)

                    // The price range and currency are copied into the filter only once;
                    // rubricChanged is then set, so later pages keep what the user may have
                    // changed.
                    if (!it.rubricChanged) {
                        // The rate text may use a comma as decimal separator: "92,5" becomes 92.5f
                        // after the replace.
                        val rate: Float? = it.currency?.rate?.replace(",", ".")?.toFloat()

                        val min = masterItems.minPrice
                        val max = masterItems.maxPrice
                        val selector = it.currency!!.ch

                        conditions.filter.params.apply {
                            minPrice = min
                            maxPrice = max
                            // the filter screen reads the sign and rate from currency/rate (its price title, "Цена, ₽")
                            currency = selector
                            this.rate = rate!!
                        }
                        it.rubricChanged = true
                    }
                }

                filterHandler?.let { handler ->
                    val isEmpty = uiHandler!!.adapter?.currentList?.isEmpty() ?: true
                    handler.updateFilterBarVisibility(isEmpty)
                }

                // The indicator hidden while loadShops ran is shown again, and ShopLoadedEvent
                // carries 1 for an initial load (0 otherwise) plus whether the total is zero.
                if (uiHandler?.adapter != null) {
                    filterHandler!!.filterIndicator?.setVisibility(View.VISIBLE)
                    RxBus.postEvent(
                        ShopLoadedEvent(if (initialLoad) 1 else 0, totalCount == 0),
                        OwnShopFragment.emptyShopEventKey
                    )
                }
            }

            // On failure both the empty view and the loading view are hidden, leaving the list as
            // it was.
            override fun onLoadFailed() {
                uiHandler?.let { handler ->
                    handler.emptyView!!.hideAll()
                    handler.loadingView?.setVisibility(View.GONE)
                }
            }

            // Replaces the filter handler's selected sections with the loaded root sections.
            override fun onRootSectionsLoaded(filters: ArrayList<EntityItemSection>) {
                filterHandler?.let { handler ->
                    handler.selectedItems.clear()
                    handler.selectedItems.addAll(filters!!)
                }
            }

            // Ends the multi-selection flow when the server refuses a removal started from it.
            override fun onRemoveFailed() {
                removeHandler?.finishMultiAction()
            }

            // Removes the item from the list and lowers the counter, but, unlike removeItem,
            // changes neither the persisted count nor the filter bar; it then asks the host to
            // switch to the draft tab.
            override fun onMovedToDraft(item: EntityItem) {
                ToastUtils.showDefault(
                    ToastUtils.instance,
                    requireContext(),
                    requireActivity().getString(R.string.work_moved_to_draft),
                    14
                )
                val adapter = uiHandler!!.adapter!!
                adapter.remove(item!!)
                // Обновить список в главном потоке
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        adapter.notifyDataSetChanged()
                    }
                }.obtainMessage().sendToTarget()

                totalCount--
                notifyCounterChanged()

                // Sends the plain key string straight through the subject, before the tab switch
                // event is posted.
                RxBus.subject.onNext("work_moved_to_draft_autobus_key")
                RxBus.postEvent(
                    OwnShopFragment.draftTabIndex,
                    "need_switch_tab_autobus_key"
                )
            }
        }.also { it.initialLoad = portfolioMode }

        // Created before the UI handler, which receives this handler's selected-item collection
        // and shares it with it.
        removeHandler = ShopRemoveHandler(
            this,
            object : OwnShopRemoveCallback {
                override fun onRemoveRequested(item: EntityItem) {
                    // Passing true marks the removal as part of multi-selection, so onWorkRemoved
                    // routes the result back to this handler.
                    this@ShopFragment.requestController?.removeWorkFromShop(item, true)
                }
            }
        )

        uiHandler = object : OwnShopUiHandler(
            requireActivity() as MainActivity,
            view,
            removeHandler!!.getSelectedItems(),
            requireContext()
        ) {
            override fun onItemEdit(item: EntityItem?) {
                this@ShopFragment.openWorkEdit(item!!.itemId, false)
            }

            fun onItemRemove(item: EntityItem?) {
                this@ShopFragment.removeHandler!!.startSelection(item!!)
            }

            override fun onItemOpen(item: EntityItem?) {
                // Passing false sends this removal down the single-item path of onWorkRemoved.
                this@ShopFragment.requestController?.removeWorkFromShop(item!!, false)
            }

            override fun onItemAction(item: EntityItem?) {
                this@ShopFragment.removeHandler!!.toggleSelection(item!!)
            }

            // The move to draft runs in a coroutine on the fragment's lifecycle scope; if the
            // controller has lost its fragment, nothing is launched.
            override fun onItemDelete(item: EntityItem?) {
                this@ShopFragment.requestController?.let { controller ->
                    Bundle()
                        .apply {
                            putLong("object_id", item!!.itemId)
                            putInt("state", 5)
                        }.let { bundle ->
                            controller.fragment?.lifecycleScope?.launch {
                                controller.moveToDraft(item!!)
                            }
                        }
                }
            }

            override fun onItemAddToCard(id: Long) {
                this@ShopFragment.openWorkEdit(id, true)
            }

            // Builds one page request: offset is a page number, so offset 2 gives from 80 with
            // perpage 40, limited to the current rubric.
            override fun loadShops(
                callback: `OwnShopUiHandler$updateShopList$1`?,
                offset: Int,
                initialLoad: Boolean
            ) {
                val rubricParentId = filterHandler!!.rubricId

                // The indicator stays invisible until onItemsLoaded shows it again, and
                // isDefaultState records whether this is an initial load.
                filterHandler!!.filterIndicator?.setVisibility(View.INVISIBLE)
                filterHandler!!.isDefaultState = initialLoad

                requestController?.let { controller ->
                    val conditions = filterHandler!!.filterHandler!!

                    Bundle().apply {
                        putInt("from", offset * 40)
                        putInt("perpage", 40)
                        putLong("parent_id", rubricParentId)
                        // Filter fields are copied into the request only when hasActiveParams
                        // returns false.
                        if (!conditions.hasActiveParams()) {
                            FilterUtils.putFilterToBundle(this, conditions.filter)
                        }

                        conditions.filter.params.apply {
                            // An explicit work type is sent unchanged; with -1 the type depends on
                            // the controller's initialLoad, EXAMPLE when true and WITHOUT_EXAMPLE
                            // when false.
                            if (workType != -1) {
                                putInt(FilterKeys.WORK_TYPE.id, workType)
                            } else if (controller.initialLoad) {
                                putInt(
                                    FilterKeys.WORK_TYPE.id,
                                    ExclusiveKeys.EXAMPLE.id
                                )
                            } else {
                                putInt(
                                    FilterKeys.WORK_TYPE.id,
                                    ExclusiveKeys.WITHOUT_EXAMPLE.id
                                )
                            }
                        }

                        // If the work-type value in the bundle is -1, the key is dropped, so the
                        // request carries no work-type parameter.
                        if (this.containsKey(FilterKeys.WORK_TYPE.id)) {
                            val value = getInt(FilterKeys.WORK_TYPE.id)
                            if (value == -1) {
                                remove(FilterKeys.WORK_TYPE.id)
                            }
                        }

                    }.let {
                        controller.fragment?.lifecycleScope?.launch {
                            controller.getOwnShop(it, callback)
                        }
                    }
                }
            }
        }

        val handler = filterHandler!!
        // With no stored rubrics the root sections are requested and the view is returned early,
        // so the restore step below is skipped.
        if (handler.rubricList.isEmpty()) {
            requestController!!.loadShopRootSections()
            return view
        }

        // Restores the saved rubric selection; in the default state the last subrubric entry is
        // dropped, and an empty or null list is left unchanged.
        handler.apply {
            selectedItems.clear()
            selectedItems.addAll(rubricList)

            subrubricList?.let {
                if (it.isNotEmpty() && isDefaultState) {
                    it.removeAt(it.size - 1)
                }
            }
        }

        return view
    }

    override fun onDestroy() {
        busSession.dispose()
        super.onDestroy()
    }

    /**
     * Disposes the filter subscription and clears every helper and view reference, so nothing
     * keeps the destroyed view alive; a recreated view builds fresh helpers in onCreateView.
     */
    override fun onDestroyView() {
        filterHandler?.let { handler ->
            handler.filterHandler!!.disposable.dispose()
            filterHandler = null
        }
        requestController?.let {
            it.noConnectionHolder = null
            it.fragment = null
            requestController = null
        }
        uiHandler?.let {
            it.rootLayout = null
            it.recyclerView = null
            it.emptyView = null
            it.layoutManager = null
            it.adapter = null
            it.popupMenuHandler = null
            it.loadingView = null
            it.refreshLayout = null
            it.activity = null
        }
        uiHandler = null
        removeHandler = null
        noConnectionHolder = null
        super.onDestroyView()
    }

    companion object {}
}
