/*
 * Shows a list of purchases in a RecyclerView, choosing one of four row layouts per position from
 * the deal type and from a map of changed items keyed by purchase id. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it by checking
 * the holder's class. Callers set dealType, purchases and changedItems, and all three are read
 * again on every bind. Tapping a clickable row opens a work page built from the whole purchase
 * list, with the row's position passed along in the bundle.
 */
package ru.zentevia.presentation.fragment.deals.page

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.HashMap

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.purchase.get.EntityChangedItem
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.presentation.fragment.deals.list.types.DealType
import ru.zentevia.presentation.fragment.trades.purchases.page.ExclusiveType
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

import unnamed.ActionExecutor
import unnamed.BundleUtils
import unnamed.ItemClickCallback

/**
 * Subclasses supply only getUserId, because the adapter overrides are final and keep list handling
 * and view types fixed here.
 */
abstract class DealPageWorkAdapter(
    val activity: Activity,
    val fragmentType: AbstractTradeFragment.FragmentType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared against DealType codes; for type 3 rows it also indexes the short deal-type string
     * array, so it must be a valid index there.
     */
    var dealType = 0

    var purchases: List<EntityItemPurchase> = ArrayList()
    /**
     * A key present for a purchase id moves a READY or BLITZ row from type 0 to type 1 or 2.
     */
    var changedItems = HashMap<Long?, EntityChangedItem?>()

    val imageLoader = ImageLoaderHelper()
    /**
     * On every click this builds one IndexingInfo per purchase and opens the entry at the clicked
     * position, so the position must lie within purchases; with an empty list nothing happens. The
     * activity is cast to MainActivity, so the host must be one.
     */
    val holderClickListener = ItemClickCallback { i: Int ->
        val indexingInfo = createIndexingInfo()
        if (indexingInfo.isNotEmpty()) {
            val bundle = BundleUtils.stringBundle("from_screen", "deal_screen")
            bundle.putBoolean(WorkPageFragment.FROM_DEALS_FRAGMENTS, true)
            bundle.putBoolean(WorkPageFragment.FROM_SALE_FRAGMENT, fragmentType == AbstractTradeFragment.FragmentType.SALE)
            bundle.putInt("position", i)
            (activity as MainActivity).showFragment(WorkPageFragment.newInstance(indexingInfo[i], bundle))
        }
    }

    final override fun getItemCount(): Int = purchases.size

    /**
     * Example: in a READY deal, purchase id 7 mapped to an item with num 0 gives 2, num 4 gives 1,
     * and no entry for 7 gives 0; any other deal type gives 3 whatever the map holds. A key mapped
     * to null also gives 1.
     */
    final override fun getItemViewType(i: Int): Int {
        return if (dealType == DealType.READY.code || dealType == DealType.BLITZ.code) {
            if (changedItems.containsKey(purchases[i].id)) {
                val item = changedItems[purchases[i].id]
                if (item != null && item.num == 0) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
        } else {
            3
        }
    }

    /**
     * Each branch fills only the views its holder has and then returns, and every branch loads the
     * purchase's small image with the same size and placeholders.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val purchase = purchases[i]
        if (holder is ViewHolderWork) {
            holder.price.text = purchase.num.toString()
            holder.status.text = purchase.totalPrice
            // A null delivery price is treated like an empty one, so the author text is cleared
            // instead of showing a bare " + ".
            val deliveryPrice = purchase.deliveryPrice ?: ""
            if (deliveryPrice.isNotEmpty()) {
                holder.author.text = " + " + deliveryPrice
            } else {
                holder.author.text = ""
            }
            holder.title.text = purchase.title
            val exclusiveType = ExclusiveType.fromId(purchase.type)
            holder.date.setText(exclusiveType.titleRes)
            holder.quantity.text = purchase.price

            val discount = purchase.discount
            // Only a positive discount is shown; zero or a negative value hides the badge.
            if (discount > 0) {
                holder.discount.setDiscount(discount)
            } else {
                holder.discount.visibility = View.GONE
            }
            // An empty vendor code hides the action container.
            if (purchase.vendorCode != "") {
                holder.actionContainer.visibility = View.VISIBLE
                holder.actionText.text = purchase.vendorCode
            } else {
                holder.actionContainer.visibility = View.GONE
            }
            PhotoUtils.loadSizedImage(holder.image, R.dimen.work_image_width, R.dimen.work_image_width, R.drawable.ic_bg_img_placeholder_2x, R.drawable.ic_bg_img_placeholder_3x, purchase.smallImgUrl)
            return
        }
        if (holder is ViewHolderWorkChanged) {
            val item = changedItems[purchase.id]
            // If the map holds null for this id, none of the text is set and only the image below
            // is loaded.
            if (item != null) {
                // Wraps a value in the price-prefix string resource; it is used for the current
                // total and for the struck-through old total.
                val statusText = { value: Any? ->
                    holder.itemView.context.getString(R.string.card_deals_item_price_prefix, value)
                }

                holder.price.text = purchase.num.toString()
                holder.status.text = statusText.invoke(purchase.totalPrice)
                holder.author.text = purchase.deliveryPrice
                holder.title.text = purchase.title
                val exclusiveType = ExclusiveType.fromId(purchase.type)
                holder.date.setText(exclusiveType.titleRes)
                holder.quantity.text = purchase.price

                // Example: purchase.num 5 and item.num 3 show a struck-through "5" next to "3";
                // equal counts hide the old value.
                if (purchase.num != item.num) {
                    holder.oldPrice.visibility = View.VISIBLE
                    holder.oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    holder.oldPrice.text = purchase.num.toString()
                    holder.price.text = item.num.toString()
                } else {
                    holder.oldPrice.visibility = View.GONE
                }
                // When the stored total differs from the changed price, the stored total is struck
                // through and the status switches to the changed price.
                if (purchase.totalPrice != item.price) {
                    holder.changeText.visibility = View.VISIBLE
                    holder.changeDate.visibility = View.VISIBLE

                    val oldText = statusText.invoke(purchase.totalPrice)
                    holder.changeText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    holder.changeText.text = oldText
                    holder.changeDate.text = purchase.deliveryPrice
                    holder.status.text = statusText.invoke(item.price)
                } else {
                    holder.changeText.visibility = View.GONE
                    holder.changeDate.visibility = View.GONE
                }
            }
            PhotoUtils.loadSizedImage(holder.image, R.dimen.work_image_width, R.dimen.work_image_width, R.drawable.ic_bg_img_placeholder_2x, R.drawable.ic_bg_img_placeholder_3x, purchase.smallImgUrl)
            return
        }
        if (holder is ViewHolderWorkRemoved) {
            holder.title.text = purchase.title
            val exclusiveType = ExclusiveType.fromId(purchase.type)
            holder.date.setText(exclusiveType.titleRes)
            PhotoUtils.loadSizedImage(holder.image, R.dimen.work_image_width, R.dimen.work_image_width, R.drawable.ic_bg_img_placeholder_2x, R.drawable.ic_bg_img_placeholder_3x, purchase.smallImgUrl)
            return
        }
        if (holder is ViewHolderWorkOrder) {
            val int = dealType
            holder.title.text = purchase.title
            // The label is chosen by dealType's position in the array, not by anything in the
            // purchase.
            holder.date.text = holder.itemView.context.resources.getStringArray(R.array.deal_type_entries_short_with_revoked)[int]
            holder.price.text = purchase.num.toString()
            PhotoUtils.loadSizedImage(holder.image, R.dimen.work_image_width, R.dimen.work_image_width, R.drawable.ic_bg_img_placeholder_2x, R.drawable.ic_bg_img_placeholder_3x, purchase.smallImgUrl)
        }
    }

    /**
     * The type values must match those from getItemViewType; anything other than 0, 1 or 2 falls
     * through to the order layout. Removed rows are built without the click listener.
     */
    final override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = ActionExecutor.layoutInflater(group)

        return when (i) {
            0 -> {
                ViewHolderWork(inflate.inflate(R.layout.holder_deal_purchases, group, false), holderClickListener)
            }
            1 -> {
                ViewHolderWorkChanged(inflate.inflate(R.layout.holder_deal_purchases_changed, group, false), holderClickListener)
            }
            2 -> {
                ViewHolderWorkRemoved(inflate.inflate(R.layout.holder_deal_purchases_removed, group, false))
            }
            else -> {
                ViewHolderWorkOrder(inflate.inflate(R.layout.holder_trade_order_big, group, false), holderClickListener)
            }
        }
    }

    /**
     * Keeps purchase order, so list index i matches adapter position i; getUserId is called once
     * per purchase.
     */
    private fun createIndexingInfo(): List<IndexingInfo> {
        return purchases.map { item ->
            IndexingInfo().apply {
                userId = this@DealPageWorkAdapter.getUserId()
                itemId = item.id
                title = item.title
            }
        }
    }

    /**
     * Supplies the user id stored in every IndexingInfo that the click handler builds.
     */
    abstract fun getUserId(): Long

    companion object {}
}
