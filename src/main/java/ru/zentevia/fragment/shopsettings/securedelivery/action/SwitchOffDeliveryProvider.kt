/*
 * Disconnects a delivery service by id on the server and shows progress while the request runs. On
 * success it reloads the model, with or without the switch-off modal depending on the response.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.action

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentAction
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.viewmodel.ShowModalType
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class SwitchOffDeliveryProvider(
    private val model: SecureDeliveryFragmentContract.Model
): SecureDeliveryFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        val deliveryId = params["delivery_id"].convertToInt()
        model.showProgress(true)
        lmService.disconnectDeliveryService(deliveryId).consume(
            { response, _ ->
                success.invoke()
                // Only an explicit true shows the modal; null data or a null flag falls back to no
                // modal.
                if (response.data?.showModal == true) {
                    model.reload(ShowModalType.OFF_SAFE_DEAL)
                } else {
                    model.reload(ShowModalType.NONE)
                }
            },
            { e ->
                error.invoke()
                // On failure the model reloads without a modal, and the progress indicator is
                // hidden here.
                model.reload(ShowModalType.NONE)
                model.showProgress(false)
            }
        )
    }

}
