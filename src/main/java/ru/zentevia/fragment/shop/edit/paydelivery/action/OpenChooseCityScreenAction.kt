/*
 * Passes the whole parameter map unchanged to the router's city settings screen; the success and
 * error callbacks are not called.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.action

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentAction
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

class OpenChooseCityScreenAction(private val router: PayDeliveryFragmentContract.Router) :
    PayDeliveryFragmentAction {
    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openSettingsWithCityProvider(params)
    }
}
