/*
 * A two-argument function bound to a PurchasePaymentWebViewViewModel, whose kind picks one of
 * three behaviours. Kind 0 draws a header inside composition: a shadowed row with a
 * string-resource title whose click sends NavigateBack to the view model. Kind 1 composes
 * PurchasePaymentWebView for the view model. Any other kind treats the two arguments as a link and
 * a status string and sends NavigateToResultScreen with them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentEvent;

public final class PurchasePaymentWebViewLambda implements Function2 {
    public final int kind;
    public final PurchasePaymentWebViewViewModel viewModel;

    /**
     * This constructor yields kind 1; the three-argument constructor below sets the kind from i.
     */
    public PurchasePaymentWebViewLambda(PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel, int i) {
        this.kind = 1;
        this.viewModel = purchasePaymentWebViewViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The header is skipped only when bits 0–1 of the flags equal 2, meaning unchanged
                // and not forced; any other value draws it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    Modifier modifierWithShadow = ShadowModifiers.withShadow(Modifier.Companion);
                    String headerTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953238, composer, 0);
                    boolean changedInstance = composer.changedInstance(purchasePaymentWebViewViewModel);
                    Object onClick = composer.rememberedValue();
                    // Create and remember the click action only when it is missing or the view model changed
                    boolean update = changedInstance;
                    if (!changedInstance) {
                        Composer.Companion.getClass();
                        // Empty means the slot has never been written, so the first composition
                        // also creates the action.
                        update = onClick == Composer.Companion.getEmpty();
                    }
                    if (update) {
                        // The action sends NavigateBack and returns Unit; it is stored in the slot
                        // so later compositions reuse it.
                        onClick = (Function0) () -> { purchasePaymentWebViewViewModel.onEvent(PurchasePaymentEvent.NavigateBack.INSTANCE); return Unit.INSTANCE; };
                        composer.updateRememberedValue(onClick);
                    }
                    IconTextRowKt.IconTextRow(headerTitle, modifierWithShadow, (Function0) onClick, composer, 0,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                // The incoming flags are only cast; the inner call gets updateChangedFlags(1)
                // instead.
                PurchasePaymentWebViewKt.PurchasePaymentWebView(purchasePaymentWebViewViewModel, (Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                String link = (String) obj;
                String status = (String) obj2;
                // Throws NullPointerException when link is null; status is passed on without a
                // check.
                link.getClass();
                purchasePaymentWebViewViewModel.onEvent(new PurchasePaymentEvent.NavigateToResultScreen(link, status));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the kind from i; the byte marker only tells this signature apart from the one above.
     */
    public PurchasePaymentWebViewLambda(PurchasePaymentWebViewViewModel purchasePaymentWebViewViewModel, int i,
            byte marker) {
        this.kind = i;
        this.viewModel = purchasePaymentWebViewViewModel;
    }
}
