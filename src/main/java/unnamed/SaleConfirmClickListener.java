/*
 * A dialog button handler for a SaleFragment that submits the track number held in message. Kind 0
 * always calls sendTrackNumber. Any other kind calls it only when the stored master type is legal.
 * Otherwise it reads the purchase id, shows progress and calls the model's addTrackNumber with
 * SaleFragmentActions of kinds 5 and 6 on the same fragment.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;

public final class SaleConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SaleFragment fragment;
    public final String message;

    public SaleConfirmClickListener(SaleFragment saleFragment, String str, int i) {
        this.kind = i;
        this.fragment = saleFragment;
        this.message = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        SaleFragment saleFragment = this.fragment;
        switch (i2) {
            case 0:
                saleFragment.sendTrackNumber(this.message);
                return;
            case 1:
                if (MasterType.isLegal(UserPersisted.getMasterType())) {
                    saleFragment.sendTrackNumber(this.message);
                    return;
                }
                // The purchase id is read before showProgress, so a null purchase throws before
                // any progress appears. The message goes to addTrackNumber unchanged as the track
                // number.
                long purchaseId = saleFragment.purchase.getPurchase().getPurchaseId();
                saleFragment.showProgress();
                saleFragment.model.addTrackNumber(purchaseId, this.message, new SaleFragmentActions(saleFragment, 5), new SaleFragmentActions(saleFragment, 6));
                return;
            default:
                if (MasterType.isLegal(UserPersisted.getMasterType())) {
                    saleFragment.sendTrackNumber(this.message);
                    return;
                }
                long purchaseId2 = saleFragment.purchase.getPurchase().getPurchaseId();
                saleFragment.showProgress();
                saleFragment.model.addTrackNumber(purchaseId2, this.message, new SaleFragmentActions(saleFragment, 5), new SaleFragmentActions(saleFragment, 6));
                return;
        }
    }
}
