/*
 * Action that passes the toString() forms of params "title" and "text_new_master" to the router. A
 * missing key yields the text "null", because toString on a null Any? returns "null".
 */
package ru.zentevia.fragment.shopsettings.shoprules.action

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentAction
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract

class OpenCustomTextScreenAction (
    private val router: ShopRulesFragmentContract.Router
) : ShopRulesFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.openCustomTextScreen(params["title"].toString(), params["text_new_master"].toString())

    }
}
