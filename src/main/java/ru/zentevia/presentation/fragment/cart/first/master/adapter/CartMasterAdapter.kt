/*
 * Backs the cart screen's RecyclerView with a flat CopyOnWriteArrayList of CartItem rows grouped
 * by master id (master header, works, delivery date, purchase settings), plus one trailing
 * viewed-works row whenever that list is non-empty. View holders report taps through the private
 * listener objects, which resolve the adapter position to a row, gather the works sharing that
 * row's master id and forward to the outer Listener, often asking it to recalculate the cart for
 * one master. updateMasterItem swaps a master's rows for recalculated ones at the same place and
 * stops the progress indicator. removeItems drops works and then every master left with none. The
 * row list is shared with WorkCountHandler, so count edits it makes act on the same rows.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.os.Bundle
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.java.KoinJavaComponent
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.viewedWorkType.ViewedWorkType
import ru.zentevia.presentation.fragment.cart.first.converter.CartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ChangedFields
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartDeliveryDate
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartMasterInfo
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.master.handler.WorkCountHandler
import ru.zentevia.presentation.fragment.cart.first.settings.EditCartSettingsHandler
import ru.zentevia.presentation.view.viewedWorks.ViewHolderViewedWorksBlock

/**
 * Requires the fragment to be attached to a MainActivity at construction, since the activity is
 * cast while the handlers and builders are initialised; selected is handed to ItemsBuilder only.
 */
class CartMasterAdapter(
    params: Bundle,
    private val fragment: Fragment,
    selected: Map<Long, ArrayList<ItemCartWork>>,
    private val listener: Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Type id for the trailing viewed-works row; it must not collide with any
         * CartItem.getCartItemType() value, because onCreateViewHolder picks the holder by type
         * alone.
         */
        const val VIEWED_WORKS_TYPE_ID = 21

        /** The adapter built last (the cart screen shows one); removeAllItems empties its rows. */
        @Volatile
        private var current: java.lang.ref.WeakReference<CartMasterAdapter>? = null

        /**
         * Does nothing if no adapter was built yet or the last one has been garbage collected,
         * because current holds only a weak reference.
         */
        fun removeAllItems() {
            current?.get()?.clear()
        }
    }

    init {
        // Runs before the property initializers below it, since Kotlin runs init blocks and
        // initializers in textual order; it only stores this, so no later property is needed yet.
        current = java.lang.ref.WeakReference(this)
    }

    private val mIsBlitz = params.getBoolean("is_blitz")
    private val mIsGift = params.getBoolean("is_gift")
    private val vendorCodeId = params.getInt("vendor_code_id")
    private val vendorCodeTitle = params.getString("vendor_code_title") ?: ""
    /**
     * Copy-on-write: each iteration sees a snapshot, so rows can be removed or inserted while
     * another loop over the list is running; the same instance is passed to WorkCountHandler and
     * exposed through items.
     */
    private val cartItems: CopyOnWriteArrayList<CartItem> = CopyOnWriteArrayList()
    /**
     * Shares cartItems with the handler, which asks the adapter for recalculation by row position
     * through the listener below.
     */
    private val workCountHandler = WorkCountHandler(
        owner = fragment.activity as MainActivity,
        cartItems = cartItems,
        listener = object : WorkCountHandler.Listener {
            override fun onNeedCartCalculate(position: Int) {
                listener.onNeedStartProgress()

                // Both lookups use the master id of the row at position: the first
                // ItemPurchaseSettings of that master, or a fresh default instance if there is
                // none.
                val itemCartMasterInfo = getMasterSettings(position)
                val itemCartWorks = getMasterWorks(position)

                notifyNeedCartCalculate(
                    position = position,
                    itemPurchaseSettings = itemCartMasterInfo,
                    itemCartWorks = itemCartWorks,
                    resultCallback = { isSuccess ->

                    }
                )
            }

            override fun onNeedNotifyItemChanged(position: Int) {

            }
        }
    )

    private val worksListener = object : ViewHolderWorkItem.Listener {
        override fun onCountChangedApplied(count: Int, position: Int) {
            workCountHandler.updateCount(count, position)
        }

        // Casts the row to ItemCartWork with no bounds or type check, unlike the long-click
        // handler below.
        override fun onItemClicked(position: Int) {
            listener.onWorkClick(
                position = position,
                masterId = cartItems[position].getIdForMaster(),
                work = cartItems[position] as ItemCartWork
            )
        }

        override fun onItemLongClicked(position: Int) {
            // A position outside the current rows is ignored, so a long click on a holder whose
            // row was just removed sends nothing.
            if (position in cartItems.indices) {
                listener.onWorkLongClick(
                    position = position,
                    masterId = cartItems[position].getIdForMaster(),
                    work = cartItems[position] as ItemCartWork
                )
            }
        }

        override fun onReduceButtonClick(position: Int) {
            workCountHandler.reduceCount(position)
        }

        override fun onIncreaseButtonClick(position: Int) {
            workCountHandler.increaseCount(position)
        }
    }

    /**
     * Handles the city, delivery and payment pickers; each selection marks which field changed and
     * requests a recalculation with that master's works.
     */
    private val settingsHandler =
        EditCartSettingsHandler(
            fragment = fragment,
            listener = object : EditCartSettingsHandler.Listener {
                override fun onCitySelected(
                    position: Int,
                    itemPurchaseSettings: ItemPurchaseSettings?,
                    resultCallback: (Boolean) -> Unit,
                ) {
                    // With no settings the callback is never invoked, so the caller gets no result
                    // for this selection.
                    if (itemPurchaseSettings == null) return

                    itemPurchaseSettings.lastChangedField = ChangedFields.CITY

                    // Resolves to the private Int overload, which treats the argument as a row
                    // position, not a master id.
                    val itemCartWorks = getMasterWorks(position)
                    // The flag is set only for a city change, before the recalculation request
                    // carries the settings to the listener.
                    itemPurchaseSettings.needSelectBoxberry = true

                    notifyNeedCartCalculate(
                        position = position,
                        itemPurchaseSettings = itemPurchaseSettings,
                        itemCartWorks = itemCartWorks,
                        resultCallback = resultCallback,
                    )
                }

                override fun onDeliverySelected(
                    position: Int,
                    itemPurchaseSettings: ItemPurchaseSettings?,
                    deliveryName: String,
                    resultCallback: (Boolean) -> Unit,
                ) {
                    // Reported to the outer listener before the null check, so the delivery name
                    // is passed on even when there are no settings to recalculate.
                    listener.onDeliverySelected(deliveryName)

                    if (itemPurchaseSettings == null) return
                    itemPurchaseSettings.lastChangedField = ChangedFields.DELIVERY

                    val itemCartWorks = getMasterWorks(position)

                    notifyNeedCartCalculate(
                        position = position,
                        itemPurchaseSettings = itemPurchaseSettings,
                        itemCartWorks = itemCartWorks,
                        resultCallback = resultCallback,
                    )
                }

                override fun onPaymentSelected(
                    position: Int,
                    itemPurchaseSettings: ItemPurchaseSettings?,
                    paymentName: String,
                    resultCallback: (Boolean) -> Unit,
                ) {
                    listener.onPaymentSelected(paymentName)

                    if (itemPurchaseSettings == null) return

                    itemPurchaseSettings.lastChangedField = ChangedFields.PAYMENT

                    val itemCartWorks = getMasterWorks(position)
                    val isBlitz = itemPurchaseSettings.isBlitz()

                    // In blitz mode, each work whose type is not "order" has num capped at a
                    // positive quantity; for example num 5 with quantity 3 becomes 3, while
                    // quantity 0 leaves num unchanged.
                    itemCartWorks.forEach {
                        if ((isBlitz
                                        && it.itemType != "order"
                                        && it.num > it.quantity
                                        && it.quantity > 0)
                        ) {
                            it.num = it.quantity
                        }
                    }

                    notifyNeedCartCalculate(
                        position = position,
                        itemPurchaseSettings = itemPurchaseSettings,
                        itemCartWorks = itemCartWorks,
                        resultCallback = resultCallback,
                    )
                }

                override fun onNeedStartProgress() {
                    listener.onNeedStartProgress()
                }

                override fun onNeedStopProgress() {
                    listener.onNeedStopProgress()
                }
            }
        )

    private val settingsListener = object : ViewHolderPurchaseSettings.Listener {
        override fun onSafeDealInfoClick(position: Int) {
            listener.onSafeDealInfoClick(position)
        }

        override fun onPurchaseButtonClick(position: Int) {
            val itemPurchaseSettings = cartItems[position] as ItemPurchaseSettings
            // masterId is a Long, so this calls the public overload that filters by master id
            // rather than by row position.
            val itemCartWorks = getMasterWorks(itemPurchaseSettings.masterId)
            listener.onButtonPerformPurchaseClick(itemPurchaseSettings, itemCartWorks)
        }

        // Order: notify the listener, send the city-click analytics event, then open the city
        // picker with the master's works.
        override fun onButtonDeliveryCityClick(position: Int) {
            listener.onButtonDeliveryCityClick()

            val itemPurchaseSettings = cartItems[position] as ItemPurchaseSettings
            val works = getMasterWorks(itemPurchaseSettings.masterId)

            yandexAnalytics.sendYandexMetric(AppmetricaEventType.CART_SCREEN_CITY_CLICK)
            settingsHandler.showForCity(position, itemPurchaseSettings, works)
        }

        override fun onButtonDeliveryTypeClick(position: Int) {
            settingsHandler.showForDelivery(position, cartItems[position] as ItemPurchaseSettings)
        }

        override fun onButtonPaymentTypeClick(position: Int) {
            settingsHandler.showForPayment(position, cartItems[position] as ItemPurchaseSettings)

            yandexAnalytics.sendYandexMetric(AppmetricaEventType.CART_SCREEN_PAYMENT_MORE_CLICK)
        }
    }

    /**
     * Forwards taps only when the row at position is a master header, so a stale position pointing
     * at another row type is dropped.
     */
    private val mastersListener = object : ViewHolderMasterBlock.Listener {
        override fun onMasterProfileClick(position: Int) {
            if (isProfilePositionCorrect(position)) {

                listener.onMasterClick(position = position)
            }
        }

        override fun onRemoveItemClick(position: Int) {
            if (isProfilePositionCorrect(position)) {
                listener.onRemoveItemsClick(position = position)
            }
        }
    }

    private val itemsBuilder = ItemsBuilder(
        activity = fragment.activity as MainActivity,
        selectedCartWorks = selected,
        isBlitz = mIsBlitz,
    )

    /**
     * The builder calls cartCalculate with a settings row; the adapter starts progress,
     * recalculates with position 0 and stops progress whatever the result.
     */
    private val purchaseSettingsItemBuilder = PurchaseSettingsItemBuilder(fragment).apply {
        cartCalculate = { itemPurchaseSettings ->
            listener.onNeedStartProgress()
            val itemCartWorks = getMasterWorks(itemPurchaseSettings.masterId)
            notifyNeedCartCalculate(
                0,
                itemPurchaseSettings,
                itemCartWorks
            ) { isSuccess: Boolean ->
                listener.onNeedStopProgress()
            }
        }
    }

    /**
     * Filled by setViewedWorkList; while it is non-empty the adapter shows one extra row after all
     * cart rows.
     */
    private var viewedWorksList = mutableListOf<EntityWorkInfo>()
    /**
     * Cleared when a work is added from the viewed block, so the next bind of that block keeps its
     * current content and then resets the flag to true.
     */
    private var needToUpdateViewedWork = true


    /**
     * Returns 1 or 0 and is added to the cart row count in getItemCount and getItemViewType.
     */
    private fun additionalViewedWorkBlock() = if (viewedWorksList.isNotEmpty()) 1 else 0

    /**
     * Resolved lazily through Koin on first use, which happens only in click handlers after
     * construction.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    fun setPauseLoadingImages() {
        itemsBuilder.setPauseLoadingImages()
    }

    fun setResumeLoadingImages() {
        itemsBuilder.setResumeLoadingImages()
    }

    /**
     * With the viewed block present, the last position is cartItems.size; for example with 5 rows
     * the count is 6 and position 5 gives 5 - 1 == 4, the viewed type, while positions 0 to 4 read
     * the row's own type.
     */
    override fun getItemViewType(position: Int): Int {
        if (additionalViewedWorkBlock() == 0) {
            return cartItems[position].getCartItemType()
        }
        return if (position - additionalViewedWorkBlock() == (cartItems.size - 1))
            VIEWED_WORKS_TYPE_ID
        else {
            cartItems[position].getCartItemType()
        }
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(root.context)

        // Any view type not matched here builds a master header, so an unknown row type is shown
        // as a master block.
        when (viewType) {
            2 -> {
                return ViewHolderWorkItem(
                    work = inflater.inflate(R.layout.item_work_cart_r, root, false),
                    hideWorkPriceLabel = mIsBlitz,
                    isBlitz = { position ->
                        if (mIsBlitz) true
                        else getMasterSettings(position!!).isBlitz()
                    },
                    listener = worksListener
                )
            }
            4 -> {
                return ViewHolderWorkRemovedItem(
                    work = inflater.inflate(R.layout.item_work_cart_removed, root, false),
                    listener = worksListener
                )
            }
            3 -> {
                return ViewHolderWorkUndelivarableItem(
                    work = inflater.inflate(R.layout.item_work_cart_undeliverable, root, false),
                    listener = worksListener
                )
            }
            6 -> {
                return ViewHolderDeliveryDate(
                    viewGroup = inflater.inflate(R.layout.item_cart_delivery_date, root, false)
                )
            }
            ItemPurchaseSettings.PURCHASE_SETTINGS -> {
                return ViewHolderPurchaseSettings(
                    inflate = inflater.inflate(R.layout.item_cart_purchase_settings, root, false),
                    listener = settingsListener
                )
            }
            VIEWED_WORKS_TYPE_ID -> {
                return ViewHolderViewedWorksBlock(
                    inflater.inflate(R.layout.viewed_works_block, root, false),
                    fragment.activity as MainActivity,
                    false,
                    ViewedWorkType.BASKET,
                    onBasketAction = { item ->
                        needToUpdateViewedWork = false
                        listener.onNeedStartProgress()
                        listener.onWorkAddedFromViewedBlock(
                            viewedWorksList.indexOf(item)
                        )
                    },
                    onInBasketClick = {
                        listener.onAlreadyInBasketClick()
                    },
                    savedState = Bundle().apply {
                        putString("from_screen", "cart_screen")
                        putString("from_block", "watched")
                    }
                )
            }
            else -> {
                return ViewHolderMasterBlock(
                    viewGroup = inflater.inflate(R.layout.item_cart_master_block, root, false),
                    listener = mastersListener
                )
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class and the row is cast to the matching CartItem
        // subtype; the viewed-works holder never reads cartItems.
        when {
            viewHolder is ViewHolderWorkItem -> {
                itemsBuilder.buildWorkItem(cartItems[position] as ItemCartWork, viewHolder, vendorCodeTitle)
            }
            viewHolder is ViewHolderWorkRemovedItem -> {
                itemsBuilder.buildRemovedWorkItem(cartItems[position] as ItemCartWork, viewHolder)
            }
            viewHolder is ViewHolderWorkUndelivarableItem -> {
                itemsBuilder.buildUndeliverableWorkItem(cartItems[position] as ItemCartWork, viewHolder)
            }
            viewHolder is ViewHolderDeliveryDate -> {
                itemsBuilder.buildDeliveryItem(cartItems[position] as ItemCartDeliveryDate, viewHolder)
            }
            viewHolder is ViewHolderPurchaseSettings -> {
                purchaseSettingsItemBuilder.build(mIsBlitz, mIsGift, cartItems[position] as ItemPurchaseSettings, viewHolder)
            }
            viewHolder is ViewHolderMasterBlock -> {
                itemsBuilder.buildMasterBlock(cartItems[position] as ItemCartMasterInfo, viewHolder)
            }
            viewHolder is ViewHolderViewedWorksBlock -> {
                // An empty list clears the block's child views; a non-empty one is pushed to the
                // view unless a viewed-block addition just turned the refresh off.
                if (viewedWorksList.isEmpty()) {
                    viewHolder.viewedWorksView?.removeAllViews()
                } else {
                    if (needToUpdateViewedWork) {
                        viewHolder.viewedWorksView?.works = viewedWorksList
                        viewHolder.viewedWorksView?.setIsCanUpdate(false)
                    } else {
                        needToUpdateViewedWork = true
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the viewed works; otherwise the new works are appended, as for paging.
     */
    fun setViewedWorkList(viewedWorks: List<EntityWorkInfo>, isAfterRefresh: Boolean) {
        if (isAfterRefresh) {
            viewedWorksList.clear()
        }
        viewedWorksList.addAll(viewedWorks)
        notifyDataSetChanged()
    }

    /**
     * Wraps resultCallback in a new lambda and forwards it with the same position, settings and
     * works to the outer listener.
     */
    private fun notifyNeedCartCalculate(
        position: Int,
        itemPurchaseSettings: ItemPurchaseSettings,
        itemCartWorks: List<ItemCartWork>,
        resultCallback: ((Boolean) -> Unit),
    ) {
        listener.onNeedCartCalculate(
            position = position,
            itemPurchaseSettings = itemPurchaseSettings,
            itemCartWorks = itemCartWorks,
            resultCallback = { isSuccess ->
                resultCallback(isSuccess)
            }
        )
    }

    /**
     * Looks up the master id of the row at position and returns every work of that master in list
     * order; position must be a valid row index.
     */
    private fun getMasterWorks(position: Int): List<ItemCartWork> {
        val masterId = cartItems[position].getIdForMaster()

        return cartItems.filterIsInstance<ItemCartWork>().filter { item ->
            item.masterId == masterId
        }
    }

    /**
     * Stops counting as soon as two works have been seen, so the result only means "at least two
     * works".
     */
    fun hasMoreThenOneWork(): Boolean {
        var count = 0
        cartItems.forEach { item: CartItem ->
            if (item is ItemCartWork) {
                count++
            }
            if (count >= 2) return true
        }
        return false
    }

    private fun getMasterSettings(position: Int): ItemPurchaseSettings {
        val masterId = cartItems[position].getIdForMaster()
        // Starts with a fresh default settings object, which is returned without being added to
        // the list if the master has no settings row.
        var itemPurchaseSettings = ItemPurchaseSettings()
        for (item in cartItems) {
            if (item is ItemPurchaseSettings && item.masterId == masterId) {
                itemPurchaseSettings = item
                break
            }
        }
        return itemPurchaseSettings
    }

    override fun getItemCount(): Int = cartItems.size + additionalViewedWorkBlock()

    /**
     * Appends rows to the current ones rather than replacing them; call clear first for a full
     * reload.
     */
    fun updateList(items: List<CartItem>) {
        cartItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Works are removed before counting, so a master whose last work is in works loses all of its
     * rows in the same call.
     */
    fun removeItems(works: Map<Long, ArrayList<ItemCartWork>>) {
        removeWorks(works)
        removeMastersWithoutWorks()
    }

    private fun removeWorks(works: Map<Long, ArrayList<ItemCartWork>>) {
        for (entry in works.entries) {
            val masterWorks = entry.value
            for (work in masterWorks) {
                // Removes the first equal row, and the counter is decremented once for each work
                // in the map whether or not a row was found.
                cartItems.remove(work)
                decrementCartCounterUnauthorizedUser()
            }
        }
    }

    // Декрементируем кол-во товаров для не авторизованного пользователя.
    private fun decrementCartCounterUnauthorizedUser() {
        listener.onNeedDecrementUserCounter()
    }

    private fun removeMastersWithoutWorks() {
        removeUnUsedItems(calculateWorkCountForeachMaster())
    }

    /**
     * Every master id seen in any row gets an entry, so a master with only header and settings
     * rows is stored with 0; for example rows [header A, work A, settings A, header B, settings B]
     * give A = 1 and B = 0.
     */
    private fun calculateWorkCountForeachMaster(): LongSparseArray<Int?> {
        val mastersWorkCount = LongSparseArray<Int?>()
        for (item in cartItems) {
            var workCount = mastersWorkCount[item.getIdForMaster()]
            if (workCount == null) workCount = 0
            if (item is ItemCartWork) {
                workCount++
            }
            mastersWorkCount.put(item.getIdForMaster(), workCount)
        }
        return mastersWorkCount
    }

    // в mastersWorkCount храниться кол-во работ напротив каждого мастера -> (id мастера - кол-во работ)
    // если у мастера нет работ, удаляем все его элементы
    private fun removeUnUsedItems(mastersWorkCount: LongSparseArray<Int?>) {
        val itemsWithoutWorks: MutableList<CartItem> = ArrayList()
        for (i in 0 until mastersWorkCount.size()) {
            val masterId = mastersWorkCount.keyAt(i)
            val worksCount = mastersWorkCount.valueAt(i)
            // Collects all rows of each master with zero works, then removes them in one removeAll
            // call.
            if (worksCount == 0) {
                for (item in cartItems) {
                    if (item.getIdForMaster() == masterId) {
                        itemsWithoutWorks.add(item)
                    }
                }
            }
        }
        if (!itemsWithoutWorks.isEmpty()) {
            cartItems.removeAll(itemsWithoutWorks)
        }
    }

    fun getMasterWorks(masterId: Long): List<ItemCartWork> {
        return cartItems.filterIsInstance<ItemCartWork>().filter { item ->
            item.masterId == masterId
        }
    }

    /**
     * Also what the companion's removeAllItems calls on the most recent adapter.
     */
    fun clear() {
        cartItems.clear()
        notifyDataSetChanged()
    }

    fun updateMasterItem(masterId: Long, recalculatedItems: List<CartItem>) {
        // The position is found before the old rows are removed: rows before the master's first
        // row do not move, so inserting there puts the new rows back in place; with no rows for
        // masterId the new rows go to the front.
        val firstMasterItemPosition = findFirstItemPosition(masterId)
        removeOldMasterItem(masterId)
        insertRecalculatedItems(firstMasterItemPosition, recalculatedItems)

        // A full refresh is used because the number of replaced and inserted rows can differ.
        notifyDataSetChanged()
        listener.onNeedStopProgress()
    }

    private fun findFirstItemPosition(masterId: Long): Int {
        val firstItemPosition = cartItems.indices.firstOrNull {
            cartItems[it].getIdForMaster() == masterId
        }
        // Falls back to 0 when no row has masterId.
        return firstItemPosition ?: 0
    }

    private fun removeOldMasterItem(masterId: Long) {
        // Filters into a separate list first and then removes each matching row from cartItems.
        cartItems.filter {
            it.getIdForMaster() == masterId
        }.forEach {
            cartItems.remove(it)
        }
    }

    private fun insertRecalculatedItems(firstMasterItemPosition: Int, recalculatedItems: List<CartItem>) {
        cartItems.addAll(firstMasterItemPosition, recalculatedItems)
    }

    fun isProfilePositionCorrect(position: Int): Boolean {
        // Throws on a position outside cartItems rather than returning false.
        return cartItems[position] is ItemCartMasterInfo
    }

    fun getProfileInfoByPosition(position: Int): ItemCartMasterInfo {
        return cartItems[position] as ItemCartMasterInfo
    }

    fun destroy() {
        // Cancels the settings handler's pending request, if it has one.
        settingsHandler.requestController?.cancel()
    }

    /**
     * Returns the live list itself, so later changes to the rows show through this read-only view.
     */
    val items: List<CartItem>
        get() = cartItems

    /**
     * Implemented by the host screen; each recalculation request carries a resultCallback that the
     * host calls with the outcome, and progress start and stop calls come in pairs from the
     * handlers above.
     */
    interface Listener {
        fun onSafeDealInfoClick(position: Int)
        fun onButtonPerformPurchaseClick(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>)
        fun onButtonDeliveryCityClick()
        fun onPaymentSelected(paymentName: String)
        fun onDeliverySelected(deliveryName: String)

        fun onNeedCartCalculate(
            position: Int,
            itemPurchaseSettings: ItemPurchaseSettings?,
            itemCartWorks: List<ItemCartWork>,
            resultCallback: (Boolean) -> Unit,
        )

        fun onWorkClick(position: Int, masterId: Long, work: ItemCartWork)
        fun onWorkLongClick(position: Int, masterId: Long, work: ItemCartWork)

        fun onNeedStartProgress()
        fun onNeedStopProgress()
        fun onRemoveItemsClick(position: Int)

        fun onNeedDecrementUserCounter()

        fun onMasterClick(position: Int)

        fun onWorkAddedFromViewedBlock(position: Int)
        fun onAlreadyInBasketClick()
    }
}
