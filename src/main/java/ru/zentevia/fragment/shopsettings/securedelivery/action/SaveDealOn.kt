package ru.zentevia.fragment.shopsettings.securedelivery.action

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentAction
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class SaveDealOn(
    private val model: SecureDeliveryFragmentContract.Model
): SecureDeliveryFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // Reloads without a modal when activation succeeds. The success callback is never
        // invoked; a failure invokes the error callback and leaves the model as is.
        lmService.activateSafePurchase().consume(
            { _, _ -> model.reload(ShowModalType.NONE) },
            // errors are reported to the caller here
            { e -> error() }
        )
    }
}
