/*
 * Runs one of three fixed actions on a PurchaseFragment, chosen by actionType at construction. The
 * actions are reloading the purchase behind a progress indicator, switching the screen to a status
 * state with its detail views hidden, or hiding the progress view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;

public final class PurchaseFragmentAction implements Function0 {
    public final int actionType;
    public final PurchaseFragment fragment;

    public PurchaseFragmentAction(PurchaseFragment purchaseFragment, int i) {
        this.actionType = i;
        this.fragment = purchaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                PurchaseFragment.Companion companion = PurchaseFragment.Companion;
                PurchaseFragment purchaseFragment = this.fragment;
                // Progress is shown, the purchase is loaded and progress is hidden in this order
                // on the calling thread, so hideProgress runs right after loadPurchase returns.
                purchaseFragment.showProgress();
                purchaseFragment.loadPurchase();
                purchaseFragment.hideProgress();
                return Unit.a;
            case 1:
                PurchaseFragment.Companion companion2 = PurchaseFragment.Companion;
                PurchaseFragment purchaseFragment2 = this.fragment;
                // The status is set first from two fixed numbers. Then the detail layout and both
                // buttons are hidden, and only after that is the secondary block hidden and the
                // deal list notified.
                InitStatus.setStatusRes(purchaseFragment2.binding, 2131951983, 2131231211);
                FragmentPurchaseBinding binding = purchaseFragment2.binding;
                // View.GONE is used, so these views also give up their layout space.
                binding.layoutDetails.setVisibility(View.GONE);
                binding.buttonSecondary.setVisibility(View.GONE);
                binding.buttonRetry.setVisibility(View.GONE);
                purchaseFragment2.hideSecondaryBlock();
                purchaseFragment2.notifyDealsChanged();
                return Unit.a;
            // Any actionType other than 0 or 1 takes this branch.
            default:
                LmProgressViewLayout progressView = this.fragment.binding.progressPanel.progressView;
                progressView.setVisibility(View.GONE);
                return Unit.a;
        }
    }
}
