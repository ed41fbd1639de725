/*
 * Callbacks for a SaleFragment, with mode picking the variant. onShipmentAppended reloads the
 * purchase and notifies that deals changed when the append result reports success, and does
 * nothing on failure. onResult shows a two-button confirmation dialog built from fixed string
 * resources, with a SaleConfirmClickListener that carries the received string on to the confirm
 * action and a DismissListener whose code depends on mode.
 */
package unnamed;

import android.content.Context;

import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;

public final class SaleFragmentCallbacks implements TellAboutCallback, StringCallback {
    /**
     * Picks the branch in both methods; onResult treats 3 and 4 specially and all other values
     * alike.
     */
    public final int mode;
    public final SaleFragment fragment;

    @Override
    public void onShipmentAppended(EntityAppendShipment entityAppendShipment) {
        int i = this.mode;
        SaleFragment saleFragment = this.fragment;
        // Mode makes no difference here: both branches reload on success and ignore a failed
        // result.
        switch (i) {
            case 0:
                if (entityAppendShipment.isSuccess()) {
                    // loadPurchase is called before notifyDealsChanged in both branches.
                    saleFragment.loadPurchase();
                    saleFragment.notifyDealsChanged();
                    return;
                }
                return;
            default:
                if (entityAppendShipment.isSuccess()) {
                    saleFragment.loadPurchase();
                    saleFragment.notifyDealsChanged();
                    return;
                }
                return;
        }
    }

    public SaleFragmentCallbacks(SaleFragment saleFragment, int i) {
        this.mode = i;
        this.fragment = saleFragment;
    }

    @Override
    public void onResult(String str) {
        // All branches show the same two-button dialog with the same three strings. They differ
        // only in the action code passed to SaleConfirmClickListener (mode 3 → 0, mode 4 → 2,
        // otherwise 1) and the DismissListener code (3, 5, 4).
        switch (this.mode) {
            case 3:
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                SaleFragment saleFragment = this.fragment;
                // getContext() is read at callback time, and its result goes straight to
                // showTwoButtonDialog.
                Context context = saleFragment.getContext();
                String string = saleFragment.getString(2131953460);
                String string2 = saleFragment.getString(2131953961);
                String string3 = saleFragment.getString(2131952973);
                // The listener captures str, so the confirm action works on the value this
                // callback received.
                SaleConfirmClickListener dialogAction = new SaleConfirmClickListener(saleFragment, str, 0);
                DismissListener dismissListener = new DismissListener(3);
                dialogUtils.getClass();
                DialogUtils.INSTANCE.showTwoButtonDialog(context, null, string, string2, string3, dialogAction, dismissListener, true);
                break;
            case 4:
                DialogUtils dialogUtils2 = DialogUtils.INSTANCE;
                SaleFragment saleFragment2 = this.fragment;
                Context context2 = saleFragment2.getContext();
                String string4 = saleFragment2.getString(2131953460);
                String string5 = saleFragment2.getString(2131953961);
                String string6 = saleFragment2.getString(2131952973);
                SaleConfirmClickListener dialogAction2 = new SaleConfirmClickListener(saleFragment2, str, 2);
                DismissListener dismissListener2 = new DismissListener(5);
                dialogUtils2.getClass();
                DialogUtils.INSTANCE.showTwoButtonDialog(context2, null, string4, string5, string6, dialogAction2, dismissListener2, true);
                break;
            default:
                DialogUtils dialogUtils3 = DialogUtils.INSTANCE;
                SaleFragment saleFragment3 = this.fragment;
                Context context3 = saleFragment3.getContext();
                // The default branch reads the strings through mainActivity instead of the
                // fragment, unlike modes 3 and 4, though the resource ids are the same.
                String string7 = saleFragment3.mainActivity.getString(2131953460);
                String string8 = saleFragment3.mainActivity.getString(2131953961);
                String string9 = saleFragment3.mainActivity.getString(2131952973);
                SaleConfirmClickListener dialogAction3 = new SaleConfirmClickListener(saleFragment3, str, 1);
                DismissListener dismissListener3 = new DismissListener(4);
                dialogUtils3.getClass();
                DialogUtils.INSTANCE.showTwoButtonDialog(context3, null, string7, string8, string9, dialogAction3, dismissListener3, true);
                break;
        }
    }
}
