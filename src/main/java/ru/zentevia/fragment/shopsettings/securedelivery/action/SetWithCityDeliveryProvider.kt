/*
 * Passes the action's parameter map unchanged to the router's city-provider settings screen;
 * success and error callbacks are never called.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.action

import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentAction
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

class SetWithCityDeliveryProvider(
    private val router: SecureDeliveryFragmentContract.Router
): SecureDeliveryFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.openSettingsWithCityProvider(params)
    }
}
