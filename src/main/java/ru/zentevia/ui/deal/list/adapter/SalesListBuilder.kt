/*
 * Fills deal list rows for the sales side by choosing each row's status text and putting the deal
 * date before the buyer name. An overdue-sending status gets an HTML label showing the time since
 * the deadline in red days and hours. Blitz deals with canceled statuses get fixed strings, and
 * every other case takes its text from PurchaseStatus.
 */
package ru.zentevia.ui.deal.list.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import java.util.concurrent.TimeUnit
import ru.zentevia.R
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.utils.TimeUtils

class SalesListBuilder(private val context: Context) : DealListBuilder(context) {

    /**
     * Branches are checked in order, so SENDING_OVERDUE wins even for blitz deals, and the blitz
     * cancel texts apply only to those two statuses.
     */
    override fun applyItemType(holder: DealsAdapter.ViewHolderDealItem, entitySale: EntityDeal, saleStatus: PurchaseStatus) {
        when {
            saleStatus == PurchaseStatus.SENDING_OVERDUE -> holder.itemType?.text = Html.fromHtml(getSendingNotConfirmedLabel(entitySale))
            isBlitz(entitySale) && saleStatus == PurchaseStatus.MASTER_CANCELED -> holder.itemType?.setText(R.string.canceled_by_you_payment_returned)
            isBlitz(entitySale) && saleStatus == PurchaseStatus.TRANSACTION_CANCELED -> holder.itemType?.setText(R.string.transaction_canceled)
            else -> {
                // Passes false, plus whether dealProcess equals 3, to the shared status-to-string
                // lookup.
                val stringIdForStatusInList = PurchaseStatus.getStringIdForStatusInList(saleStatus, false, entitySale.dealProcess == 3)
                holder.itemType?.setText(stringIdForStatusInList)
            }
        }
    }

    // Builds the label with the overdue time past the deadline, split into days and hours
    private fun getSendingNotConfirmedLabel(entitySale: EntityDeal): String {
        // Multiplying by 1000 puts the deadline on the same millisecond scale as
        // currentTimeMillis.
        val timeStamp = entitySale.dtDeadline * 1000.toLong()
        val currectTimeStamp = System.currentTimeMillis()
        val days = TimeUtils.getDateDiff(timeStamp, currectTimeStamp, TimeUnit.DAYS).toInt()
        // Keeps only the hours left over after whole days, e.g. 2 days and 50 hours gives 50 - 48
        // = 2.
        val hours = (TimeUtils.getDateDiff(timeStamp, currectTimeStamp, TimeUnit.HOURS) - days * HOURS_IN_DAY).toInt()
        var daysDescription = context.getResources().getQuantityString(R.plurals.sale_overdue_days, days, days)
        var hoursDescription = context.getResources().getQuantityString(R.plurals.sale_overdue_hours, hours, hours)
        // Zero parts are dropped, so 0 days and 5 hours shows only the hours; if both are zero the
        // red span is empty.
        daysDescription = if (days == 0) "" else daysDescription
        hoursDescription = if (hours == 0) "" else hoursDescription
        // Adds a separating space only when both a days part and an hours part exist.
        if (!TextUtils.isEmpty(hoursDescription)) {
            var descr = daysDescription
            descr = if (TextUtils.isEmpty(descr)) descr else "$descr "
            daysDescription = descr + hoursDescription
        }
        val blackedDaysDescription = "<font color=\"red\">$daysDescription</font>"
        return context.getString(R.string.blitz_sale_status_sending_not_confirmed, blackedDaysDescription)
    }


    override fun buildDealListItem(holder: DealsAdapter.ViewHolderDealItem, entityPurchase: EntityDeal, isPurchase: Boolean) {
        super.buildDealListItem(holder, entityPurchase, isPurchase)
        // Runs after super so that it replaces whatever super put in masterName.
        holder.masterName?.text = "${entityPurchase.date} ${entityPurchase.buyerName}"
    }

}
