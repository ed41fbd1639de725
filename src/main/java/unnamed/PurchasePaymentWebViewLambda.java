package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentEvent;

/**
 * Three lambdas over one view model, picked by kind. Kind 0 draws the header, 1 draws the web view
 * screen, and other values forward a navigation event.
 */
public final class PurchasePaymentWebViewLambda implements SuspendFunction2 {
    public final int kind;
    public final PurchasePaymentWebViewViewModel viewModel;

    /**
     * Always sets kind 1 and never reads i. The three-argument constructor takes the kind from i.
     */
    public PurchasePaymentWebViewLambda(PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel, int i) {
        this.kind = 1;
        this.viewModel = purchasePaymentWebViewViewModel;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // (changed & 3) != 2 is false only when bit 0 is clear and the single slot reads
                // as the same.
                if (composerImpl.Y(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = androidx.compose.runtime.b.a;
                    Modifier modifierWithShadow = ShadowModifiers.withShadow(Modifier.Companion);
                    String headerTitle = AppUtils2.getString(composerImpl, 2131953238);
                    boolean changedInstance = composerImpl.h(purchasePaymentWebViewViewModel);
                    Object onClick = composerImpl.T();
                    // Create and remember the click action only when it is missing or the view model changed
                    boolean update = changedInstance;
                    if (!changedInstance) {
                        Composer.Companion.getClass();
                        update = onClick == Composer.Companion.b;
                    }
                    if (update) {
                        onClick = new PurchasePaymentWebViewAction(purchasePaymentWebViewViewModel, 0);
                        composerImpl.t0(onClick);
                    }
                    IconTextRow.IconTextRow(headerTitle, modifierWithShadow, (NoArgAction2) onClick, composerImpl, 0,
                            0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                // Passes ChangedFlags.updateFrom(1) rather than the received flags.
                PurchasePaymentWebViewKt.PurchasePaymentWebView(purchasePaymentWebViewViewModel, (Composer) obj,
                        ChangedFlags.updateFrom(1));
                return Unit.INSTANCE;
            }
            default: {
                String link = (String) obj;
                String status = (String) obj2;
                // getClass() throws NullPointerException for a null link. status is passed on
                // without a check.
                link.getClass();
                purchasePaymentWebViewViewModel.onEvent(new PurchasePaymentEvent.NavigateToResultScreen(link, status));
                return Unit.INSTANCE;
            }
        }
    }

    public PurchasePaymentWebViewLambda(PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel, int i,
            byte marker) {
        this.kind = i;
        this.viewModel = purchasePaymentWebViewViewModel;
    }
}
