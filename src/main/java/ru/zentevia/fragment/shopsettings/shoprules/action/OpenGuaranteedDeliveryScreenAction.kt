/*
 * Action that ignores its params and both callbacks and only calls the router's
 * openSecureDeliveryScreen, so success and error are never invoked here.
 */
package ru.zentevia.fragment.shopsettings.shoprules.action

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentAction
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class OpenGuaranteedDeliveryScreenAction(
    private val router: ShopRulesFragmentContract.Router
) : ShopRulesFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.openSecureDeliveryScreen()
    }
}
