/*
 * Builds an action provider bound to the given router and model.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

interface BankCardFragmentActionFactory {
    fun getActionProvider(router: BankCardFragmentContract.Router, model: BankCardFragmentContract.Model): ActionProvider
}
