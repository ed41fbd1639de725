/*
 * Sends a back-navigation event to the purchase payment web view model: mode 0 sends NavigateBack
 * and any other mode sends NavigateBackWithError. Both return Unit to meet the Function0 contract.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel;
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentEvent;

public final class PurchasePaymentNavigation implements Function0 {
    public final int mode;
    public final PurchasePaymentWebViewViewModel viewModel;

    public PurchasePaymentNavigation(PurchasePaymentWebViewViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PurchasePaymentWebViewViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.onEvent(PurchasePaymentEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            // For example, modes 1 and -1 both land here.
            default:
                viewModel.onEvent(PurchasePaymentEvent.NavigateBackWithError.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
