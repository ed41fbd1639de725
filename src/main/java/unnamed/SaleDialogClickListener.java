/*
 * Dialog click listener that makes its sale fragment accept the purchase deal. Both the type 0
 * branch and every other type call acceptPurchase on the fragment, viewed as an
 * AbstractTradeFragment, with the accept action's id and false. The clicked button index is not
 * used.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.data.cart.models.PurchaseDealStatus;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;

public final class SaleDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SaleFragment fragment;

    public SaleDialogClickListener(SaleFragment saleFragment, int i) {
        this.type = i;
        this.fragment = saleFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                AbstractTradeFragment this$0 = (AbstractTradeFragment) this.fragment;
                this$0.acceptPurchase(PurchaseDealStatus.ACTION_TYPE_ACCEPT.getId(), false);
                return;
            default:
                AbstractTradeFragment this$02 = (AbstractTradeFragment) this.fragment;
                this$02.acceptPurchase(PurchaseDealStatus.ACTION_TYPE_ACCEPT.getId(), false);
                return;
        }
    }
}
