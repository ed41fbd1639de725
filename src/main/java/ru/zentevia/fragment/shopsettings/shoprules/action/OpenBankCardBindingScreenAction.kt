/*
 * Action that ignores its params and both callbacks and only asks the router to open the bank card
 * binding screen, so success and error are never invoked.
 */
package ru.zentevia.fragment.shopsettings.shoprules.action

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentAction
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class OpenBankCardBindingScreenAction(
    private val router: ShopRulesFragmentContract.Router
)  : ShopRulesFragmentAction {
    override fun perform(
        params: Map<String, Any>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openBankCardBindingScreen()
    }
}
