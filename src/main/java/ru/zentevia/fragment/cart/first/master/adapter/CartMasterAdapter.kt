/*
 * Shows a shopping cart as one flat RecyclerView list in which each master's rows (master block,
 * work items, delivery date, purchase settings) are linked by a shared idForMaster. All rows live
 * in one CopyOnWriteArrayList, and the same list is passed to WorkCountHandler. Clicks on view
 * holders go through the inner listener objects to WorkCountHandler, EditCartSettingsHandler or
 * the outer Listener. Changes that need a new price go out through onNeedCartCalculate, and the
 * recalculated rows come back through updateMasterItem, which swaps that master's rows in place
 * and stops the progress indicator. removeItems deletes works first and then drops every row of a
 * master left with no works.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.CartItem
import ru.zentevia.fragment.cart.first.converter.ChangedFields
import ru.zentevia.fragment.cart.first.converter.ItemCartDeliveryDate
import ru.zentevia.fragment.cart.first.converter.ItemCartMasterInfo
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.master.handler.WorkCountHandler
import ru.zentevia.fragment.cart.first.settings.EditCartSettingsHandler
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ItemsBuilder
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderDeliveryDate
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderMasterBlock

class CartMasterAdapter(
        private val mIsBlitz: Boolean,
        fragment: Fragment,
        selected: Map<Long, ArrayList<ItemCartWork>>,
        private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ONLY_ONE_DELIVERY_METHOD = 1

    private val workCountHandler: WorkCountHandler
    private val worksListener: ViewHolderWorkItem.Listener
    private val settingsHandler: EditCartSettingsHandler
    private val settingsListener: ViewHolderPurchaseSettings.Listener
    private val mastersListener: ViewHolderMasterBlock.Listener
    private val itemsBuilder: ItemsBuilder
    private val purchaseSettingsItemBuilder: PurchaseSettingsItemBuilder

    /**
     * A copy-on-write list lets the loops below iterate over a snapshot while rows are removed.
     * getItems hands out this same list object, so callers see later changes.
     */
    private val cartItems : MutableList<CartItem> = CopyOnWriteArrayList()

    fun getItems() : List<CartItem> {
        return cartItems
    }

    init {
        // The cast throws if the fragment is not attached to a MainActivity. The same cast is
        // repeated for ItemsBuilder.
        workCountHandler = WorkCountHandler(fragment.activity as MainActivity, cartItems, object : WorkCountHandler.Listener {
            override fun onNeedNotifyItemChanged(position: Int) {
                notifyItemChanged(position)
            }
            // Starts the progress indicator before requesting recalculation. updateMasterItem
            // stops it once the recalculated rows arrive.
            override fun onNeedCartCalculate(position: Int) {
                listener.onNeedStartProgress()
                val settings = getMasterSettings(position)
                val itemCartWorks = getMasterWorks(position)
                notifyNeedCartCalculate(position, settings, itemCartWorks)
            }
        })
        worksListener = object : ViewHolderWorkItem.Listener {
            override fun onCountChangedApplied(count: Int, position: Int) {
                workCountHandler.updateCount(count, position)
            }
            override fun onItemClicked(position: Int) {
                // The cast assumes the clicked row is an ItemCartWork. idForMaster is forwarded so
                // the receiver can tell which master the work belongs to.
                listener.onWorkClick(position, cartItems[position].idForMaster, cartItems[position] as ItemCartWork)
            }
            override fun onItemLongClicked(position: Int) {
                // Drops stale or negative positions, such as a row that was already removed,
                // before indexing the list.
                if (position < 0 || position >= cartItems.size) {
                    return
                }
                listener.onWorkLongClick(position, cartItems[position].idForMaster, cartItems[position] as ItemCartWork)
            }
            override fun onReduceButtonClick(position: Int) {
                workCountHandler.reduceCount(position)
            }
            override fun onIncreaseButtonClick(position: Int) {
                workCountHandler.increaseCount(position)
            }
        }
        settingsHandler = EditCartSettingsHandler(mIsBlitz, fragment, object : EditCartSettingsHandler.Listener {
            override fun onCitySelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?) {
                if (itemPurchaseSettings == null) return
                // Each settings callback records which field changed before requesting
                // recalculation. A null settings object cancels the request.
                itemPurchaseSettings.lastChangedField = ChangedFields.CITY
                val itemCartWorks = getMasterWorks(position)
                // Only a city change sets needSelectBoxberry.
                itemPurchaseSettings.needSelectBoxberry = true
                notifyNeedCartCalculate(position, itemPurchaseSettings, itemCartWorks)
            }

            override fun onDeliverySelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?) {
                if (itemPurchaseSettings == null) return
                itemPurchaseSettings.lastChangedField = ChangedFields.DELIVERY
                val itemCartWorks = getMasterWorks(position)
                notifyNeedCartCalculate(position, itemPurchaseSettings, itemCartWorks)
            }

            override fun onPaymentSelected(position: Int, itemPurchaseSettings: ItemPurchaseSettings?) {
                if (itemPurchaseSettings == null) return
                itemPurchaseSettings.lastChangedField = ChangedFields.PAYMENT
                val itemCartWorks = getMasterWorks(position)
                // In blitz mode, every work that is not of type "order" has its chosen num clamped
                // to the available quantity before recalculation. For example, num 5 with quantity
                // 3 becomes 3. A quantity of 0 leaves num unchanged.
                val isBlitz = itemPurchaseSettings.isBlitz
                for (work in itemCartWorks) {
                    if (isBlitz && work.itemType != "order" && work.num > work.quantity && work.quantity > 0) {
                        work.num = work.quantity
                    }
                }
                notifyNeedCartCalculate(position, itemPurchaseSettings, itemCartWorks)
            }

            override fun onNeedStartProgress() {
                listener.onNeedStartProgress()
            }

            override fun onNeedStopProgress() {
                listener.onNeedStopProgress()
            }
        })
        settingsListener = object : ViewHolderPurchaseSettings.Listener {
            override fun onSafeDealInfoClick(position: Int) {
                listener.onSafeDealInfoClick(position)
            }

            override fun onPurchaseButtonClick(position: Int) {
                // The position must hold an ItemPurchaseSettings. Its works are then looked up by
                // masterId through the public overload.
                val settings: ItemPurchaseSettings = cartItems[position] as ItemPurchaseSettings
                val works: List<ItemCartWork> = getMasterWorks(settings.masterId)
                listener.onButtonPerformPurchaseClick(settings, works)
            }

            override fun onButtonDeliveryCityClick(position: Int) {
                val settings: ItemPurchaseSettings = cartItems[position] as ItemPurchaseSettings
                val works: List<ItemCartWork> = getMasterWorks(settings.masterId)
                settingsHandler.showForCity(position, settings, works)
            }

            override fun onButtonDeliveryTypeClick(position: Int) {
                settingsHandler.showForDelivery(position, cartItems[position] as ItemPurchaseSettings)
            }

            override fun onButtonPaymentTypeClick(position: Int) {
                settingsHandler.showForPayment(position, cartItems[position] as ItemPurchaseSettings)
            }
        }
        mastersListener = object : ViewHolderMasterBlock.Listener {
            override fun onMasterProfileClick(adapterPosition: Int) {
                // Forwards the click only when the row really is a master block.
                if (isProfilePositionCorrect(adapterPosition)) {
                    listener.onMasterClick(adapterPosition)
                }
            }

            override fun onRemoveItemClick(position: Int) {
                if (isProfilePositionCorrect(position)) {
                    listener.onRemoveItemsClick(position)
                }
            }
        }
        itemsBuilder = ItemsBuilder(fragment.activity as MainActivity, selected, mIsBlitz)
        purchaseSettingsItemBuilder = PurchaseSettingsItemBuilder(fragment)
    }

    fun setPauseLoadingImages() {
        itemsBuilder.setPauseLoadingImages()
    }

    fun setResumeLoadingImages() {
        itemsBuilder.setResumeLoadingImages()
    }

    /**
     * The item's own cartItemType decides which holder onCreateViewHolder builds for the row.
     */
    override fun getItemViewType(position: Int): Int {
        return cartItems[position].cartItemType
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(root.context)
        return when(viewType) {
            ItemCartWork.CART_WORK -> {
                val view: View = inflater.inflate(R.layout.item_work_cart_r, root, false)
                // The lambda decides blitz per row. The adapter-wide flag wins; otherwise the
                // purchase settings of the row's master decide.
                return ViewHolderWorkItem(view, mIsBlitz,  { position ->
                    if (mIsBlitz) true else getMasterSettings(position).isBlitz
                }, worksListener)
            }
            ItemCartWork.CART_WORK_REMOVED -> {
                val view: View = inflater.inflate(R.layout.item_work_cart_removed, root, false)
                return ViewHolderWorkRemovedItem(view, worksListener)
            }
            ItemCartWork.CART_WORK_UNDELIVERABLE -> {
                val view: View = inflater.inflate(R.layout.item_work_cart_undeliverable, root, false)
                return ViewHolderWorkUndelivarableItem(view, worksListener)
            }
            ItemCartDeliveryDate.DELIVERY_DATE -> {
                val view: View = inflater.inflate(R.layout.item_cart_delivery_date, root, false)
                return ViewHolderDeliveryDate(view)
            }
            ItemPurchaseSettings.PURCHASE_SETTINGS -> {
                val view: View = inflater.inflate(R.layout.item_cart_purchase_settings, root, false)
                return ViewHolderPurchaseSettings(view, settingsListener)
            }
            else -> {
                // Any unrecognised view type falls back to the master block layout.
                val view: View = inflater.inflate(R.layout.item_cart_master_block, root, false)
                return ViewHolderMasterBlock(view, mastersListener)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type. Each branch casts the item
        // at the position to the type that holder expects.
        when(viewHolder) {
            is ViewHolderWorkItem -> itemsBuilder.buildWorkItem(position, cartItems[position] as ItemCartWork, viewHolder)
            is ViewHolderWorkRemovedItem -> itemsBuilder.buildRemovedWorkItem(cartItems[position] as ItemCartWork, viewHolder)
            is ViewHolderWorkUndelivarableItem -> itemsBuilder.buildUndeliverableWorkItem(cartItems[position] as ItemCartWork, viewHolder)
            is ViewHolderDeliveryDate -> itemsBuilder.buildDeliveryItem(cartItems[position] as ItemCartDeliveryDate, viewHolder)
            is ViewHolderPurchaseSettings -> purchaseSettingsItemBuilder.build(mIsBlitz, cartItems[position] as ItemPurchaseSettings, viewHolder)
            is ViewHolderMasterBlock -> itemsBuilder.buildMasterBlock(cartItems[position] as ItemCartMasterInfo, viewHolder)
        }
    }

    private fun notifyNeedCartCalculate(position: Int, itemPurchaseSettings: ItemPurchaseSettings, itemCartWorks: List<ItemCartWork>) {
        listener.onNeedCartCalculate(position, itemPurchaseSettings, itemCartWorks)
    }

    /**
     * Resolves the master from the row at position, then keeps only works whose masterId matches.
     * If row 3 has idForMaster 12, every ItemCartWork with masterId 12 is returned, wherever it
     * sits in the list.
     */
    private fun getMasterWorks(position: Int): List<ItemCartWork> {
        val masterId: Long = cartItems[position].idForMaster
        return cartItems.filterIsInstance<ItemCartWork>().toList().filter { item -> item.masterId == masterId }
    }

    /**
     * Counts every ItemCartWork and stops at the second. An empty list or a single work returns
     * false.
     */
    fun hasMoreThenOneWork(): Boolean {
        var count: Int = 0
        for (item in cartItems) {
            if (item is ItemCartWork && ++count >= 2) {
                return true
            }
        }
        return false
    }

    /**
     * When the master has no settings row, a new default ItemPurchaseSettings is returned. It is
     * not in the list, so changes to it are not shown.
     */
    private fun getMasterSettings(position: Int): ItemPurchaseSettings {
        val masterId = cartItems[position].idForMaster
        var settings: ItemPurchaseSettings = ItemPurchaseSettings()
        for (item in cartItems) {
            if (item is ItemPurchaseSettings && item.masterId == masterId) {
                settings = item
                break
            }
        }
        return settings
    }

    override fun getItemCount(): Int = cartItems.size

    /**
     * Appends to the rows already present rather than replacing them, then redraws the whole list.
     */
    fun updateList(items: List<CartItem>) {
        cartItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Works are removed first so that the per-master counts computed next already reflect the
     * removal.
     */
    fun removeItems(works: Map<Long, ArrayList<ItemCartWork>>) {
        removeWorks(works)
        removeMastersWithoutWorks()
    }

    /**
     * The listener is asked to decrement the counter once per listed work, whether or not
     * cartItems.remove found it. Map keys are not used; only the listed works matter.
     */
    private fun removeWorks(works: Map<Long, List<ItemCartWork>>) {
        val it = works.entries.iterator()

        while (it.hasNext()) {
            val entry = it.next()
            for (work in entry.value){
                cartItems.remove(work)
                decrementCartCounterUnauthorizedUser()
            }
        }
    }

    private fun decrementCartCounterUnauthorizedUser() {
        listener.onNeedDecrementUserCounter()
    }

    private fun removeMastersWithoutWorks() {
        val mastersWorkCount = calculateWorkCountForeachMaster()
        removeUnUsedItems(mastersWorkCount)
    }

    /**
     * Every master id seen in the list gets an entry, even one with zero works. A master whose
     * only rows are its block and settings maps to 0, which marks it for removal.
     */
    private fun calculateWorkCountForeachMaster(): LongSparseArray<Int> {
        val mastersWorkCount= LongSparseArray<Int>()
        for (item in cartItems) {
            var workCount = mastersWorkCount.get(item.idForMaster) ?: 0
            if (item is ItemCartWork) {
                workCount++
            }
            mastersWorkCount.put(item.idForMaster, workCount)
        }
        return mastersWorkCount
    }

    // Removes all items of masters that have no works left
    private fun removeUnUsedItems(mastersWorkCount: LongSparseArray<Int>) {
        val itemsToRemove: MutableList<CartItem> = ArrayList()
        val size = mastersWorkCount.size()
        for (i in 0 until size) {
            // The snapshot of the size detects any change to the sparse array while it is being
            // walked.
            if (size != mastersWorkCount.size()) {
                throw ConcurrentModificationException()
            }
            val id = mastersWorkCount.keyAt(i)
            val workCount = mastersWorkCount.valueAt(i)
            // Matching rows are collected first and removed in one removeAll after the loop, so
            // cartItems is not changed while it is scanned.
            if (workCount == 0) {
                for (cartItem in cartItems) {
                    if (cartItem.idForMaster == id) {
                        itemsToRemove.add(cartItem)
                    }
                }
            }
        }
        if (itemsToRemove.isNotEmpty()) {
            cartItems.removeAll(itemsToRemove)
        }
    }

    fun getMasterWorks(masterId: Long): List<ItemCartWork> {
        return cartItems.filterIsInstance<ItemCartWork>().toList().filter { item -> item.masterId == masterId }
    }

    /**
     * Empties the list without notifying the RecyclerView; the display changes only on a later
     * notify.
     */
    fun clear() {
        cartItems.clear()
    }

    /**
     * The first row's position is captured before removal, so the new rows land where the old ones
     * started. If the master's rows were at 4–7, they are removed and the recalculated rows are
     * inserted from index 4. If the master is not found, the rows go to index 0.
     */
    fun updateMasterItem(masterId: Long, recalculatedItems: List<CartItem>) {
        val firstItemPosition = findFirstItemPosition(masterId)
        removeOldMasterItem(masterId)
        insertRecalculatedItems(firstItemPosition, recalculatedItems)
        notifyDataSetChanged()
        listener.onNeedStopProgress()
    }

    private fun findFirstItemPosition(masterId: Long): Int {
        // Defaults to 0 when no row belongs to the master.
        var firstItemPosition = 0
        for (index in cartItems.indices) {
            if (cartItems[index].idForMaster == masterId) {
                firstItemPosition = index
                break
            }
        }
        return firstItemPosition
    }

    /**
     * Rows are gathered before removal and then deleted one by one; every row whose idForMaster
     * matches goes, whatever its type.
     */
    private fun removeOldMasterItem(masterId: Long) {
        val masterItems: MutableList<CartItem> = ArrayList()
        for (item in cartItems) {
            if (item.idForMaster == masterId) {
                masterItems.add(item)
            }
        }
        for (itemToDelete in masterItems) {
            cartItems.remove(itemToDelete)
        }
    }

    private fun insertRecalculatedItems(position: Int, recalculatedItems: List<CartItem>) {
        // The index stays valid because removing rows at or after it leaves at least that many
        // rows before it.
        cartItems.addAll(position, recalculatedItems)
    }

    /**
     * Callbacks for the hosting screen: navigation, progress, recalculation, purchase and the cart
     * counter.
     */
    interface Listener {
        fun onMasterClick(position: Int)
        fun onRemoveItemsClick(position: Int)
        fun onNeedCartCalculate(position: Int, itemPurchaseSettings: ItemPurchaseSettings?, itemCartWorks: List<ItemCartWork>)
        fun onNeedStartProgress()
        fun onNeedStopProgress()
        fun onButtonPerformPurchaseClick(settings: ItemPurchaseSettings?, works: List<ItemCartWork>)
        fun onSafeDealInfoClick(position: Int)
        fun onWorkClick(position: Int, idForMaster: Long, itemCartWork: ItemCartWork)
        fun onWorkLongClick(position: Int, idForMaster: Long, itemCartWork: ItemCartWork)
        fun onNeedDecrementUserCounter()
    }

    /**
     * Indexes the list directly, so an out-of-range position throws instead of returning false.
     */
    fun isProfilePositionCorrect(position: Int): Boolean {
        return cartItems[position] is ItemCartMasterInfo
    }

    fun getProfileInfoByPosition(position: Int): ItemCartMasterInfo {
        // Throws ClassCastException when the row is not a master block.
        return cartItems[position] as ItemCartMasterInfo
    }

    fun destroy() {
        // Cancels the settings handler's pending request, if it has one.
        settingsHandler.requestController?.cancel()
    }
}
