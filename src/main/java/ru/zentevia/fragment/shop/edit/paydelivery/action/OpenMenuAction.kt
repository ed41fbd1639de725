/*
 * Hands the whole parameter map to the router to open a menu; the success and error callbacks are
 * not called.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class OpenMenuAction(private val router: PayDeliveryFragmentContract.Router) :
    PayDeliveryFragmentAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openMenu(params)
    }
}
