/*
 * Resolves an integer action id to the BankCardFragmentAction that performs it.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.contract

interface ActionProvider
{
    fun findAction(actionId: Int): BankCardFragmentAction
}
