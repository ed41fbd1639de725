/*
 * Digital goods screen action that holds a router. Its perform takes no step, so navigation and
 * model state stay unchanged.
 */
package ru.zentevia.fragment.shopsettings.bankcard.action

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentAction
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

class DigitalGoodsScreenAction(
    private val router: BankCardFragmentContract.Router
) : BankCardFragmentAction {

    override fun perform(params: Map<String, Any>, success: () -> Unit, error: () -> Unit) {
    }
}
