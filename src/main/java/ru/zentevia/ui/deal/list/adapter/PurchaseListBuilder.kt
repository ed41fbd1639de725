/*
 * Builds the purchase side of a deal row. On top of the shared row it picks the buyer's status
 * text and fills masterName with the deal date followed by the merchant name.
 */
package ru.zentevia.ui.deal.list.adapter

import android.content.Context
import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.ui.deal.list.adapter.DealsAdapter.ViewHolderDealItem

public class PurchaseListBuilder(owner: Context) : DealListBuilder(owner) {

    protected override fun applyItemType(
            holder: ViewHolderDealItem,
            entityPurchase: EntityDeal,
            status: PurchaseStatus,
    ) {
        // The first match wins: a canceled blitz deal gets transaction_canceled. A
        // SENT_AWAITING_REVIEW deal whose delivery equals that exact string gets the
        // delivered-to-point text. Anything else goes to PurchaseStatus with the buyer flag true
        // and whether dealProcess equals 3.
        val statusResId: Int = if (isBlitz(entityPurchase)
                && status === PurchaseStatus.TRANSACTION_CANCELED) {
            R.string.transaction_canceled
        } else if (status === PurchaseStatus.SENT_AWAITING_REVIEW && (entityPurchase.delivery == "Boxberry")) {
            R.string.boxberry_delivered_to_point
        } else {
            PurchaseStatus.getStringIdForStatusInList(status, true, entityPurchase.dealProcess == 3)
        }

        holder.itemType?.setText(statusResId)
    }

    override fun buildDealListItem(
            holder: ViewHolderDealItem,
            entityPurchase: EntityDeal,
            isPurchase: Boolean
    ) {
        super.buildDealListItem(holder, entityPurchase, isPurchase)
        // Runs after super, so date and merchantName are joined with one space; a null part
        // becomes the text "null".
        holder.masterName?.text =  entityPurchase.date + " " + entityPurchase.merchantName
    }
}
