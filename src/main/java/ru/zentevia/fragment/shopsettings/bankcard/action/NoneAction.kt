/*
 * Handler registered for the NONE action id; calling perform has no effect on navigation or model.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction

class NoneAction : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
    }
}
