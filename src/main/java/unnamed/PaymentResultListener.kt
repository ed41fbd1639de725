package unnamed

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

/**
 * Button and dismiss actions of the second basket step's modal dialogs (SecondStepBasketScreen):
 * kind picks the event sent to the view model.
 * 0/1 item unavailable (confirm goes back to the cart, dismiss closes), 2 master changed
 * conditions (reloads the screen), 3/4 custom error with navigation (confirm goes back, dismiss
 * closes), 6/8 custom message (both close), 9/10/11 payment unavailable and 12/13/14 payment
 * error (confirm places the order again, cancel goes back, dismiss closes).
 */
class PaymentResultListener(
    private val viewModel: SecondStepBasketViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val event = when (kind) {
            0, 3, 10, 13 -> SecondStepBasketEvent.CloseErrorAndGoBack
            2 -> SecondStepBasketEvent.OnRefreshScreen
            9, 12 -> SecondStepBasketEvent.OnOrderButtonClick
            else -> SecondStepBasketEvent.CloseError
        }
        viewModel.handleEvent(event)
    }
}
