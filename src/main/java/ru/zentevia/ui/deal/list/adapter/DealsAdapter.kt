/*
 * A RecyclerView adapter that lists deals and always adds one footer row after them. The view type
 * of each deal row depends on two things: whether the current user is the buyer, giving a purchase
 * or a sale, and whether the deal is blitz. All four deal types share one layout, and binding goes
 * to PurchaseListBuilder or SalesListBuilder. The footer is either a progress row or an end
 * marker, chosen by canShowProgress. Row clicks come from ViewHolderDealItem into onItemClick,
 * which resolves the deal and calls onDealClick.
 */
package ru.zentevia.ui.deal.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.ui.deal.list.types.DealType
import ru.zentevia.ui.view.RatingView
import ru.zentevia.ui.view.list.ViewHolderBottomEnd
import ru.zentevia.ui.view.list.ViewHolderProgress

public class DealsAdapter(owner: Context, onDealClick: (Int, EntityDeal) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater
    /**
     * Positions 0 to size-1 map to this list; position size is the footer.
     */
    private val deals: ArrayList<EntityDeal> = ArrayList<EntityDeal>()

    /**
     * Selects the footer type; changed through showBottomProgress.
     */
    private var canShowProgress = false

    private val purchasesListBuilder: PurchaseListBuilder
    private val salesListBuilder: SalesListBuilder

    private val onItemClick: (Int) -> Unit

    init {
        inflater = LayoutInflater.from(owner)
        purchasesListBuilder = PurchaseListBuilder(owner)
        salesListBuilder = SalesListBuilder(owner)
        // The deal is looked up at click time, so the callback gets whatever entry occupies that
        // position now.
        onItemClick = { position: Int ->
            val entityDeal = deals[position]
            onDealClick(position, entityDeal)
        }
    }

    public val isEmpty: Boolean
        get() = deals.isEmpty()

    public fun showBottomProgress(canShowProgress: Boolean) {
        this.canShowProgress = canShowProgress
        // A full refresh makes the footer's view type get worked out again.
        notifyDataSetChanged()
    }

    public override fun getItemViewType(position: Int): Int {
        // With 3 deals, positions 0 to 2 get deal types and position 3 gets 4 if progress is on,
        // otherwise 5.
        return if (position < deals.size) {
            getDealItemByType(position)
        } else {
            if (canShowProgress) {
                DEAL_ITEM_PROGRESSBAR_ID
            } else {
                DEAL_ITEM_BOTTOM_END_ID
            }
        }
    }

    private fun getDealItemByType(position: Int): Int {
        val deal = deals[position]
        // Any buyerId other than the current user's id makes the row a sale.
        return if (deal.buyerId == User.getUserId()) {
            getPurchaseItemByType(position)
        } else {
            getSaleItemByType(position)
        }
    }

    private fun getPurchaseItemByType(position: Int): Int {
        val deal = deals[position]
        return if (deal.dealType != DealType.BLITZ.value()) {
            PURCHASE_ITEM_ORDER
        } else {
            PURCHASE_ITEM_BLITZ
        }
    }

    private fun getSaleItemByType(position: Int): Int {
        val deal = deals[position]
        return if (deal.dealType != DealType.BLITZ.value()) {
            SALE_ITEM_ORDER
        } else {
            SALE_ITEM_BLITZ
        }
    }

    private fun isItemType(type: Int): Boolean {
        // True for types 0 to 3, the deal rows.
        return type == PURCHASE_ITEM_ORDER || type == SALE_ITEM_ORDER || isBlitz(type)
    }

    public override fun onCreateViewHolder(
            root: ViewGroup,
            type: Int,
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder?
        if (isItemType(type)) {
            val view = inflater.inflate(R.layout.item_deal_list, root, false)
            return ViewHolderDealItem(view)
        } else {
            if (type == DEAL_ITEM_PROGRESSBAR_ID) {
                val view = inflater.inflate(R.layout.recyclerview_footer_gray_progress_filter_padding, root, false)
                return ViewHolderProgress(view)
            }

            val view = inflater.inflate(R.layout.recycler_view_bottom_filter_padding, root, false)
            holder = ViewHolderBottomEnd(view)
        }
        return holder
    }

    public override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
    ) {
        // Footer holders need no binding. The blitz label is shown only for the two blitz view
        // types, with textBlitz as its text.
        if (holder is ViewHolderDealItem) {
            val item = deals[position]
            holder.showDealLabel(isBlitz(getItemViewType(position)), item.textBlitz)

            // This uses the same buyer test as getDealItemByType, so the builder always matches
            // the row's view type.
            if (item.buyerId == User.getUserId()) {
                buildPurchase(holder, item)
            } else {
                buildSale(holder, item)
            }
        }
    }

    private fun buildPurchase(
            holder: RecyclerView.ViewHolder,
            entityDeal: EntityDeal,
    ) {
        // The cast holds because onBindViewHolder only gets here after checking that the holder is
        // a ViewHolderDealItem.
        purchasesListBuilder.buildDealListItem(holder as ViewHolderDealItem, entityDeal, true)
    }

    private fun buildSale(
            holder: RecyclerView.ViewHolder?,
            entityDeal: EntityDeal,
    ) {
        salesListBuilder.buildDealListItem(holder as ViewHolderDealItem, entityDeal, false)
    }

    public override fun getItemCount(): Int {
        // The footer is always counted, so an empty list still reports 1.
        return deals.size + 1 // footer
    }

    public fun updateList(items: List<EntityDeal>) {
        // New items are appended after the existing ones; clear() empties the list.
        deals.addAll(items)
        notifyDataSetChanged()
    }

    public fun clear() {
        deals.clear()
        notifyDataSetChanged()
    }

    private fun isBlitz(type: Int): Boolean {
        return type == PURCHASE_ITEM_BLITZ || type == SALE_ITEM_BLITZ
    }

    /**
     * An inner class, so the click listener can reach the adapter's onItemClick. Each view is
     * found with a safe cast, so an absent or differently typed id gives null and its setters are
     * skipped.
     */
    public inner class ViewHolderDealItem(convertView: View) : RecyclerView.ViewHolder(convertView) {
        public val title: TextView? = convertView.findViewById<View>(R.id.deal_title) as? TextView
        public val masterName: TextView? = convertView.findViewById<View>(R.id.deal_name) as? TextView
        public val itemType: TextView? = convertView.findViewById<View>(R.id.deal_item_type) as? TextView
        public val price: TextView? = convertView.findViewById<View>(R.id.deal_price) as? TextView
        public val count: TextView? = convertView.findViewById<View>(R.id.deal_count) as? TextView
        public val mood: RatingView? = convertView.findViewById<View>(R.id.deal_mood) as? RatingView

        public val picture: ImageView? = convertView.findViewById<View>(R.id.deal_image) as? ImageView

        private val dealLabel: TextView?

        init {
            dealLabel = convertView.findViewById<View>(R.id.deal_paid_label) as? TextView

            convertView.setOnClickListener(View.OnClickListener {
                val position: Int = this.adapterPosition
                // NO_POSITION comes up for a holder that is being removed or not yet laid out;
                // skipping it keeps deals from being indexed with -1.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(position)
                }
            })
        }

        public fun showDealLabel(show: Boolean, labelText: String) {
            // Both branches set visibility because the holder is reused for rows with and without
            // the label.
            if (show) {
                dealLabel?.visibility = View.VISIBLE
                dealLabel?.text = labelText
            } else {
                dealLabel?.visibility = View.GONE
            }
        }
    }
}
