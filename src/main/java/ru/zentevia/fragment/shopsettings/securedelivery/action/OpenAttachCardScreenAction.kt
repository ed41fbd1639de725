/*
 * Opens the bank-card binding page via the router; the success and error callbacks are never
 * called.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.action

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentAction
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

class OpenAttachCardScreenAction(
    private val router: SecureDeliveryFragmentContract.Router
): SecureDeliveryFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // A missing key gives true; otherwise only a case-insensitive "true" gives true.
        val requestPhone = params["request_phone"]?.toString()?.toBoolean() ?: true
        router.openBindBankCardPage(requestPhone)
    }
}
