/*
 * Requests online order service activation from the model, which takes three callbacks: two reload
 * the model and one shows a modal.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class ActivateServiceOnlineOrder(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // The middle callback passes its argument unchanged to
        // showActivateServiceOnlineOrderModal. The first and the trailing callbacks both reload.
        model.activateServiceOnlineOrder(
            {
                model.reload()
            }, {
                model.showActivateServiceOnlineOrderModal(it)
            }
        ) {
            model.reload()
        }
    }
}
