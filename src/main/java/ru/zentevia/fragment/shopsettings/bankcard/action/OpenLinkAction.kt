/*
 * Forwards the open-link request to the router's openLink, passing the params map through
 * unchanged, so the router alone decides which link opens.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class OpenLinkAction(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.openLink(params)
    }
}
