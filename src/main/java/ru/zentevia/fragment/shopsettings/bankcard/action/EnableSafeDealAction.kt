/*
 * Turns safe deal on for one payment. It converts the payment_id parameter with convertToInt,
 * passes it to the model, and then reloads the model.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class EnableSafeDealAction(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // Arguments are positional: the payment id comes first, then two callbacks that both call
        // reload, so either outcome refreshes the model.
        model.enableSafeDeal(
            convertToInt(params["payment_id"]),
            {
                model.reload()
            },
            {
                model.reload()
            }
        )
    }
}
