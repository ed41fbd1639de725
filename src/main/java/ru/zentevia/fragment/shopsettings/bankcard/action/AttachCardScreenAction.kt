/*
 * Opens the card binding page through the router, with a flag read from the request_phone
 * parameter.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class AttachCardScreenAction(
    private val router: BankCardFragmentContract.Router,
    private var model: BankCardFragmentContract.Model
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
        // A missing key defaults to true. Otherwise the value's text must equal "true", ignoring
        // case, so "TRUE" or Boolean true give true, while "false" or "yes" give false.
        val requestPhone: Boolean = params["request_phone"]?.toString()?.toBoolean() ?: true
        router.openBindBankCardPage(requestPhone)
    }
}
