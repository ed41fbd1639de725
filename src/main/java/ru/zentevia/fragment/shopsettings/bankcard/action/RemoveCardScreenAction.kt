/*
 * Handles the remove-card action by passing its params map to the router's removeBankCard, so
 * whatever removal flow follows is run by the router.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class RemoveCardScreenAction(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {
    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        router.removeBankCard(params)
    }
}
