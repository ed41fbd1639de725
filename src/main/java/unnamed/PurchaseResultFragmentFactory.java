/*
 * Creates the fragment for a basket purchase step when called with a FragmentFactory. Variant 0
 * gives a PurchaseResultFragment, and any other variant gives a PurchasePaymentWebViewFragment.
 * Both get the same PurchaseResultNavigationModel as a parcelable argument, under a key that
 * differs per fragment. Each transform call makes a new fragment and Bundle, so no two results
 * share state.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment;
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment;

public final class PurchaseResultFragmentFactory implements Transformer5 {
    public final int variant;
    public final PurchaseResultNavigationModel model;

    public PurchaseResultFragmentFactory(PurchaseResultNavigationModel purchaseResultNavigationModel, int i) {
        this.variant = i;
        this.model = purchaseResultNavigationModel;
    }

    @Override // unnamed.Transformer5
    public final Object transform(Object obj) {
        FragmentFactory fragmentFactory = (FragmentFactory) obj;
        switch (this.variant) {
            case 0:
                BasketScreens basketScreens = BasketScreens.INSTANCE;
                Fragment purchaseResultFragment = new PurchaseResultFragment();
                Bundle resultBundle = new Bundle();
                // The model is stored under ARG_DATA_TO_END_PURCHASE; whatever reads these
                // arguments must use that same key to get it back.
                resultBundle.putParcelable("ARG_DATA_TO_END_PURCHASE", this.model);
                purchaseResultFragment.setArguments(resultBundle);
                return purchaseResultFragment;
            default:
                BasketScreens basketScreens2 = BasketScreens.INSTANCE;
                Fragment purchasePaymentWebViewFragment = new PurchasePaymentWebViewFragment();
                Bundle bundle = new Bundle();
                // The payment screen gets the model under a different key,
                // ARG_PAYMENT_PURCHASE_NAV_MODEL, so the two fragments cannot read each other's
                // argument key.
                bundle.putParcelable("ARG_PAYMENT_PURCHASE_NAV_MODEL", this.model);
                purchasePaymentWebViewFragment.setArguments(bundle);
                return purchasePaymentWebViewFragment;
        }
    }
}
