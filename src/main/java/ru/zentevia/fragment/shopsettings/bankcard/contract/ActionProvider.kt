/*
 * Looks up the action object that performs a given integer action id.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

interface ActionProvider {
    fun findAction(actionId: Int): BankCardFragmentAction
}
