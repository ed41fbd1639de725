/*
 * Requests loyalty program deactivation from the model and reloads the model afterwards; the
 * params map is not read.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class DeactivateProgramLoyalty(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // Both callbacks passed to the model call reload, so either outcome refreshes model state
        // in the same way.
        model.deactivateProgramLoyalty(
            {
                model.reload()
            }
        ) {
            model.reload()
        }
    }
}
