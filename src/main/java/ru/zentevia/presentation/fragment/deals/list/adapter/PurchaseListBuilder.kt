/*
 * Chooses the status text for purchase rows and puts the merchant name after the date.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter

import android.content.Context
import ru.zentevia.R
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.presentation.fragment.deals.list.types.DealType
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus

class PurchaseListBuilder(context: Context) : DealListBuilder(context) {
    override fun bindStatus(item: DealsAdapter.ViewHolderDealItem, deal: EntityDeal, status: PurchaseStatus) {
        val statusView = item.statusView
        // Only dealProcess value 3 counts as hold, and the flag matters only in the generic
        // getTitleRes branch.
        val isHold = deal.dealProcess == 3

        // A cancelled blitz deal overrides every other rule, so this branch returns early.
        if (deal.dealType == DealType.BLITZ.code && status == PurchaseStatus.TRANSACTION_CANCELED) {
            statusView?.setText(R.string.title_transaction_cancelled_p6)
            return
        }

        // For example, SENT_AWAITING_REVIEW with this delivery string gets the pick-up text, and
        // the same status with any other delivery gets label_sent_give_review.
        val titleId = if (status == PurchaseStatus.SENT_AWAITING_REVIEW
            && deal.delivery == "Boxberry")
            R.string.boxberry_pick_up_customer
        else
            when (status) {
                PurchaseStatus.SENDING_OVERDUE -> R.string.boxberry_overdue_shipment_p6
                PurchaseStatus.SENT_AWAITING_REVIEW -> R.string.label_sent_give_review
                else -> PurchaseStatus.getTitleRes(status, true, isHold)
            }

        statusView?.setText(titleId)
    }

    override fun bindDeal(item: DealsAdapter.ViewHolderDealItem, deal: EntityDeal) {
        super.bindDeal(item, deal)
        // Overwrites any date text the base binding set.
        item.dateView?.text = "${deal.date} ${deal.merchantName}"
    }
}
