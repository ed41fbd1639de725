package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;

/**
 * One class serves three fragment callbacks, chosen by actionType: 0 reloads the purchase, 1 shows
 * a status screen, and any other value hides the progress view.
 */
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
                // Progress is shown before loadPurchase and hidden after it, on the same call. If
                // loadPurchase throws, hideProgress is skipped and the progress stays visible.
                purchaseFragment.showProgress();
                purchaseFragment.loadPurchase();
                purchaseFragment.hideProgress();
                return Unit.a;
            case 1:
                PurchaseFragment.Companion companion2 = PurchaseFragment.Companion;
                PurchaseFragment purchaseFragment2 = this.fragment;
                InitStatus.setStatusRes(purchaseFragment2.binding, 2131951983, 2131231211);
                FragmentPurchaseBinding binding = purchaseFragment2.binding;
                // 8 is View.GONE, so these views also give up their layout space.
                binding.layoutDetails.setVisibility(8);
                binding.buttonSecondary.setVisibility(8);
                binding.buttonRetry.setVisibility(8);
                purchaseFragment2.hideSecondaryBlock();
                purchaseFragment2.notifyDealsChanged();
                return Unit.a;
            default:
                LmProgressViewLayout progressView = this.fragment.binding.progressPanel.progressView;
                progressView.setVisibility(8);
                return Unit.a;
        }
    }
}
