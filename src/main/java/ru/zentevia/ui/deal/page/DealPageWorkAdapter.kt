/*
 * Shows a deal's purchased items in a RecyclerView with one of four row layouts. init supplies the
 * purchase type, the items and a map of pending changes keyed by item id. When the type is READY
 * or BLITZ, each row is plain, changed or removed depending on that map; for any other type every
 * row uses the order layout. Tapping a row turns the whole item list into IndexingInfo entries and
 * opens WorkPageFragment at the tapped index. notifyTermsAccepted writes the pending changes into
 * the items, drops items whose change has num 0, empties the map and redraws.
 */
package ru.zentevia.ui.deal.page

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.trades.trade.AbstractTradeFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.server.entities.purchase.get.EntityChangedItem
import ru.zentevia.server.entities.purchase.get.EntityItemPurchase
import ru.zentevia.ui.deal.list.types.DealType

/**
 * mActivity must be a MainActivity, because moveOnWorkPage casts it. Subclasses supply userId,
 * which goes into each IndexingInfo.
 */
abstract class DealPageWorkAdapter(
        private val mActivity: Activity,
        private val fragmentType: AbstractTradeFragment.FragmentType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * removeItemWithId casts this list to MutableList, so the list passed to init needs to be
     * mutable for notifyTermsAccepted to drop removed items.
     */
    private var items: List<EntityItemPurchase> = ArrayList()
    /**
     * Compared with DealType.READY and DealType.BLITZ values to pick the row layouts; 0 until init
     * runs.
     */
    private var purchaseType: Int = 0
    /**
     * Keyed by item id. An entry with num 0 marks a removed item. init stores the caller's map
     * itself, so clearChangedList empties it for the caller too.
     */
    private var changedItems = HashMap<Int, EntityChangedItem>()
    private val imageLoaderHelper = ImageLoaderHelper()

    /**
     * Shared by all clickable holders. It reads items at click time, so it sees the list as it is
     * after any removals.
     */
    private val mHolderClickListener: ViewHolderClickListener = object : ViewHolderClickListener {
        override fun onClick(holderPosition: Int) {
            moveOnWorkPage(holderPosition, items)
        }
    }

    fun init(purchaseType: Int, items: List<EntityItemPurchase>, changedItems: HashMap<Int, EntityChangedItem>) {
        this.purchaseType = purchaseType
        this.items = items
        this.changedItems = changedItems
        notifyDataSetChanged()
    }

    /**
     * Example: for a BLITZ purchase the row type comes from getType; for any type other than READY
     * or BLITZ it is ITEM_WORK_ORDER whatever the map holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isItSaleFromCart() && !isItBlitzSale()) ITEM_WORK_ORDER else getType(position)
    }

    /**
     * Example: an item with id 7 and map entry num 0 is ITEM_WORK_REMOVED; with num 3 it is
     * ITEM_WORK_CHANGED; with no entry it is ITEM_WORK.
     */
    private fun getType(position: Int): Int {
        return if (isItemChanged(position)) {
            if (isItemRemoved(position)) ITEM_WORK_REMOVED else ITEM_WORK_CHANGED
        } else {
            ITEM_WORK
        }
    }

    /**
     * The else branch covers ITEM_WORK_ORDER. The removed holder gets no click listener, so
     * removed rows never open the work page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder

        holder = when (viewType) {
            ITEM_WORK -> {
                val view = inflater.inflate(R.layout.item_work_deal_page, parent, false)
                ViewHolderWork(view, mHolderClickListener)
            }
            ITEM_WORK_CHANGED -> {
                val view = inflater.inflate(R.layout.item_work_changed_deal_page, parent, false)
                ViewHolderWorkChanged(view, mHolderClickListener)
            }
            ITEM_WORK_REMOVED -> {
                val view = inflater.inflate(R.layout.item_work_removed_deal_page, parent, false)
                ViewHolderWorkRemoved(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_work_order_deal_page, parent, false)
                ViewHolderWorkOrder(view, mHolderClickListener)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val masterWork = items[position]

        if (holder is ViewHolderWork) {
            holder.build(masterWork)
            imageLoaderHelper.displayImage(holder.picture, masterWork.smallImgUrl)
        } else if (holder is ViewHolderWorkChanged) {
            // If the map has no entry for this id, build is skipped, but the picture is still
            // loaded.
            val changedItem = changedItems[masterWork.id]
            changedItem?.let { holder.build(masterWork, it) }
            imageLoaderHelper.displayImage(holder.picture, masterWork.smallImgUrl)
        } else if (holder is ViewHolderWorkRemoved) {
            holder.build(masterWork)
            imageLoaderHelper.displayImage(holder.picture, masterWork.smallImgUrl)
        } else if (holder is ViewHolderWorkOrder) {
            holder.build(masterWork, purchaseType)
            imageLoaderHelper.displayImage(holder.picture, masterWork.smallImgUrl)
        }
    }

    /**
     * Passes the full list, so position indexes into the same order that createWorksList produces.
     * With an empty list nothing opens.
     */
    private fun moveOnWorkPage(
            position: Int,
            masterWorks: List<EntityItemPurchase>
    ) {
        val indexingInfoList = createWorksList(masterWorks)
        if (indexingInfoList.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putBoolean(WorkPageFragment.FROM_DEALS_FRAGMENTS, true)
            // True only when the adapter was built for the SALE fragment type.
            bundle.putBoolean(WorkPageFragment.FROM_SALE_FRAGMENT, fragmentType == AbstractTradeFragment.FragmentType.SALE)
            bundle.putInt("position", position)

            (mActivity as MainActivity).openFragmentForce(WorkPageFragment.getInstance(indexingInfoList, bundle) as Fragment)
        }
    }

    /**
     * Builds one IndexingInfo per item, in list order, each with the subclass's userId and the
     * item's id and title.
     */
    private fun createWorksList(masterWorks: List<EntityItemPurchase>): List<IndexingInfo> {

        val indexingInfoList = ArrayList<IndexingInfo>()
        for (masterWork in masterWorks) {
            val info = IndexingInfo()
            info.userId = userId
            info.itemId = masterWork.id
            info.title = masterWork.title
            indexingInfoList.add(info)
        }
        return indexingInfoList
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Defaults for subclasses: -1 for puid and null for puidText.
     */
    open val puid: Long
        get() = -1L

    open val puidText: String?
        get() = null

    abstract val userId: Long

    private fun isItSaleFromCart(): Boolean {
        return purchaseType == DealType.READY.value()
    }

    private fun isItBlitzSale(): Boolean {
        return purchaseType == DealType.BLITZ.value()
    }

    private fun isItemChanged(position: Int): Boolean {
        val masterWork = items[position]
        return changedItems.containsKey(masterWork.id)
    }

    private fun isItemRemoved(position: Int): Boolean {
        val masterWork = items[position]
        val changedItem = changedItems[masterWork.id]
        return changedItem != null && changedItem.num == 0
    }

    /**
     * Order matters: applyChangedValues must read the map before clearChangedList empties it, and
     * notifyDataSetChanged then redraws from the updated items.
     */
    fun notifyTermsAccepted() {
        applyChangedValues()
        clearChangedList()
        notifyDataSetChanged()
    }

    /**
     * Copies price into totalPrice, along with num and deliveryPrice, for each item that has a
     * pending change.
     */
    private fun applyChangedValues() {
        for (masterWork in items) {
            if (changedItems.containsKey(masterWork.id)) {
                val changedItem = changedItems[masterWork.id]
                changedItem?.let {
                    masterWork.totalPrice = it.price
                    masterWork.num = it.num
                    masterWork.deliveryPrice = it.deliveryPrice
                }
            }
        }
    }

    /**
     * Map keys are Int, so they are widened to Long to match the id comparison in
     * removeItemWithId.
     */
    private fun clearChangedList() {
        for ((key, value) in changedItems) {
            val getId = key
            if (value.num == 0) {
                removeItemWithId(getId.toLong())
            }
        }
        changedItems.clear()
    }

    /**
     * Removes only the first item with a matching id. The break ends the loop right after the
     * removal.
     */
    private fun removeItemWithId(id: Long) {
        for (masterWork in items) {
            if (masterWork.id.toLong() == id) {
                (items as MutableList<EntityItemPurchase>).remove(masterWork)
                break
            }
        }
    }

    interface ViewHolderClickListener {
        fun onClick(holderPosition: Int)
    }

    companion object {

        private const val ITEM_WORK = 0
        private const val ITEM_WORK_CHANGED = 1
        private const val ITEM_WORK_REMOVED = 2
        private const val ITEM_WORK_ORDER = 3
    }
}
