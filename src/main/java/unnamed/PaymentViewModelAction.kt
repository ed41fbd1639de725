// Written from its caller (SwitchLambdaFunction kind 27, the payment web view's content): the no-argument action it
// remembers for the web view's error callback (ComposeViewFactory's onError), kind 1 leaving with an error.
package unnamed

import ru.zentevia.features.basket.logic.purchasePaymentWebView.PurchasePaymentWebViewViewModel
import ru.zentevia.features.basket.logic.purchasePaymentWebView.model.PurchasePaymentEvent

class PaymentViewModelAction(val viewModel: PurchasePaymentWebViewViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.onEvent(PurchasePaymentEvent.NavigateBackWithError)
        }
    }
}
