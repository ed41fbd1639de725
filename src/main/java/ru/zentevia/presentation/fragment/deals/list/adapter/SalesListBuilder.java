/*
 * Binds sale rows with the shared base binding, a date-and-buyer line and sale-specific status
 * text. bindStatus tries its cases in order. Overdue shipping shows elapsed days and hours in red
 * HTML, blitz deals get their own texts for master and transaction cancellation, and other
 * statuses map to string resources through PurchaseStatus.getTitleRes, with a flag for deal
 * process 3.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.presentation.fragment.deals.list.types.DealType;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

import unnamed.ComposeUtils2;

public final class SalesListBuilder extends DealListBuilder {

    public final Context appContext;

    public SalesListBuilder(Context appContext) {
        super(appContext);
        this.appContext = appContext;
    }

    @Override
    public final void bindStatus(DealsAdapter.ViewHolderDealItem holder, EntityDeal deal, PurchaseStatus purchaseStatus) {
        TextView textView2 = holder.statusView;
        if (purchaseStatus == PurchaseStatus.SENDING_OVERDUE) {
            if (textView2 != null) {
                // how long the shipping deadline has been overdue
                long dtDeadline = System.currentTimeMillis() - (deal.getDtDeadline() * 1000L);
                long j = 86400000L;
                int i = (int) (dtDeadline / j);
                // These are the hours left after whole days. 90000000 ms is 1 day and 25 total
                // hours, minus 24, so 1 hour.
                int i2 = (int) ((dtDeadline / 3600000L) - (i * 24));
                String quantityString = this.appContext.getResources().getQuantityString(R.plurals.days, i, Integer.valueOf(i));
                String quantityString2 = this.appContext.getResources().getQuantityString(R.plurals.hours, i2, Integer.valueOf(i2));
                // Zero parts are dropped: 0 days and 5 hours gives only the hours text, 2 days and
                // 0 hours only the days text, and both zero leave str empty.
                if (i == 0) {
                    quantityString = "";
                }
                if (i2 == 0) {
                    quantityString2 = "";
                }
                String str = !TextUtils.isEmpty(quantityString2) ? TextUtils.isEmpty(quantityString) ? quantityString2 : quantityString + " " + quantityString2 : quantityString;
                Context context = this.appContext;
                String string = context.getString(R.string.purchases_text_deadline, ComposeUtils2.concat("<font color=\"red\">", str, "</font>"));
                // Html.fromHtml turns the font tag into red text.
                textView2.setText(Html.fromHtml(string));
                return;
            }
            return;
        }
        // The blitz checks come after the overdue case, so an overdue blitz deal still shows the
        // deadline text.
        if (deal.getDealType() == DealType.BLITZ.code && purchaseStatus == PurchaseStatus.MASTER_CANCELED) {
            if (textView2 != null) {
                textView2.setText(R.string.order_status_blitz_master_canceled);
                return;
            }
            return;
        }
        // Reached by all non-blitz deals and by blitz deals that are not transaction-canceled.
        if (deal.getDealType() != DealType.BLITZ.code || purchaseStatus != PurchaseStatus.TRANSACTION_CANCELED) {
            boolean z = deal.getDealProcess() == 3;
            int titleRes;
            switch (purchaseStatus) {
                case SENDING_OVERDUE:
                    titleRes = R.string.order_status_default_sending_overdue;
                    break;
                case SENT_AWAITING_REVIEW:
                    titleRes = R.string.order_status_waiting_review;
                    break;
                default:
                    titleRes = PurchaseStatus.getTitleRes(purchaseStatus, false, z);
                    break;
            }
            if (textView2 != null) {
                textView2.setText(titleRes);
                return;
            }
            return;
        }
        if (textView2 != null) {
            textView2.setText(R.string.order_status_blitz_transaction_canceled);
        }
    }

    @Override
    public final void bindDeal(DealsAdapter.ViewHolderDealItem holder, EntityDeal deal) {
        // The base binding runs first, then the date view gets the date and buyer name joined by a
        // space.
        super.bindDeal(holder, deal);
        TextView textView2 = holder.dateView;
        if (textView2 != null) {
            textView2.setText(deal.getDate() + " " + deal.getBuyerName());
        }
    }
}
