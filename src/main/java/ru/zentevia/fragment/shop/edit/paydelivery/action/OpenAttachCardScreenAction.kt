/*
 * Opens the bank card binding page; the phone request is on unless params say otherwise.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class OpenAttachCardScreenAction(
    private val router: PayDeliveryFragmentContract.Router
) : PayDeliveryFragmentAction {
    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // A missing or null "request_phone" gives true; any other value gives true only if its
        // text is "true", ignoring case.
        router.openBindBankCardPage(
            requestPhone = params["request_phone"]?.toString()?.toBoolean() ?: true
        )
    }
}
