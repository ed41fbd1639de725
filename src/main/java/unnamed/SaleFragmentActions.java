/*
 * Callbacks for a SaleFragment, each kind one action on the purchase screen. Kind 0 reloads the
 * purchase, and kinds 1 and 2 open dialogs with an edit field that report back through
 * SaleFragmentCallbacks kinds 3 and 5. Kind 3 sets a status and hides controls, 4 and 5 hide
 * buttons, 6 shows a simple dialog, and 7 and the default open the decline sheet. Kind 4 returns
 * null; all others return Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;

public final class SaleFragmentActions implements Function0 {

    public final int kind;

    public final SaleFragment fragment;

    public SaleFragmentActions(SaleFragment saleFragment, int i) {
        this.kind = i;
        this.fragment = saleFragment;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        SaleFragment saleFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Progress is shown before the load starts so it is visible while the purchase
                // loads.
                saleFragment.showProgress();
                saleFragment.loadPurchase();
                return Unit.INSTANCE;
            case 1:
                // The guard skips the dialog when the fragment has no context or is not added,
                // because getString and the dialog need an attached fragment.
                if (saleFragment.getContext() != null && saleFragment.isAdded()) {
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    Context context = saleFragment.getContext();
                    String string = saleFragment.getString(2131952853);
                    String string2 = saleFragment.getString(2131951682);
                    String string3 = saleFragment.getString(2131951681);
                    SaleFragmentCallbacks saleFragmentCallbacks = new SaleFragmentCallbacks(saleFragment, 3);
                    dialogUtils.getClass();
                    DialogUtils.showDialogWithEditText(context, string, null, string2, string3, false, null, saleFragmentCallbacks);
                }
                return Unit.INSTANCE;
            case 2:
                if (saleFragment.getContext() != null && saleFragment.isAdded()) {
                    DialogUtils dialogUtils2 = DialogUtils.INSTANCE;
                    Context context2 = saleFragment.getContext();
                    // The field is pre-filled with the current track number without surrounding
                    // whitespace; a null track number throws NullPointerException here.
                    String strTrim = saleFragment.purchase.getPurchase().getTrackNumber().trim();
                    String string4 = saleFragment.getString(2131951682);
                    String string5 = saleFragment.getString(2131951681);
                    SaleFragmentCallbacks saleFragmentCallbacks2 = new SaleFragmentCallbacks(saleFragment, 5);
                    dialogUtils2.getClass();
                    DialogUtils.showDialogWithEditText(context2, null, strTrim, string4, string5, false, null, saleFragmentCallbacks2);
                }
                return Unit.INSTANCE;
            case 3:
                // notifyDealsChanged runs last, after the status and visibility changes are
                // applied.
                InitStatus.setStatusRes(saleFragment.binding, 2131953306, 2131231211);
                FragmentPurchaseBinding binding = saleFragment.binding;
                binding.layoutDetails.setVisibility(View.GONE);
                binding.buttonSecondary.setVisibility(View.GONE);
                binding.buttonRetry.setVisibility(View.GONE);
                saleFragment.hideSecondaryBlock();
                saleFragment.notifyDealsChanged();
                return Unit.INSTANCE;
            case 4:
                saleFragment.binding.buttonAction.setVisibility(View.GONE);
                // The only kind that returns null instead of Unit.
                return null;
            case 5:
                // Unlike kind 0, progress is hidden before the reload starts.
                saleFragment.binding.buttonBack.setVisibility(View.GONE);
                saleFragment.hideProgress();
                saleFragment.loadPurchase();
                saleFragment.notifyDealsChanged();
                return Unit.INSTANCE;
            case 6:
                saleFragment.hideProgress();
                DialogUtils dialogUtils3 = DialogUtils.INSTANCE;
                String string6 = saleFragment.getString(2131952429);
                // requireContext throws IllegalStateException if the fragment is detached, because
                // this kind has no attachment check.
                Context contextRequireContext = saleFragment.requireContext();
                dialogUtils3.getClass();
                DialogUtils.INSTANCE.showSimpleDialog(string6, contextRequireContext, null, null);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 and the default differ only in the BottomSheetContext passed to
                // openDeclineSheet; the default covers every kind outside 0–7.
                saleFragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.RETURN_BOXBERRY_PAYMENT);
                return Unit.INSTANCE;
            default:
                saleFragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.RETURN_RUSSIAN_POST_PAYMENT);
                return Unit.INSTANCE;
        }
    }
}
