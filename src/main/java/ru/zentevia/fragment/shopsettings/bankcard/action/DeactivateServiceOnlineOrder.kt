/*
 * Requests online order service deactivation from the model and reloads the model afterwards,
 * without reading params.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class DeactivateServiceOnlineOrder(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // Unlike activation, no modal callback is passed here; both callbacks simply reload the
        // model.
        model.deactivateServiceOnlineOrder(
            {
                model.reload()
            }
        ) {
            model.reload()
        }
    }
}
