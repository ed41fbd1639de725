/*
 * Opens the link found under the "link" key of params.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class OpenLink(private val router: PayDeliveryFragmentContract.Router) :
    PayDeliveryFragmentAction {
    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // A missing or null value becomes the text "null" through Any?.toString().
        router.openLink(link = params["link"].toString())
    }
}
