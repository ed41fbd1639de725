/*
 * Builds an ActionProvider from a screen's Router and Model, which are passed in together.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.contract

interface BankCardFragmentActionFactory {

    fun getActionProvider(
        router: BankCardFragmentContract.Router,
        model: BankCardFragmentContract.Model
    ) : ActionProvider
}
