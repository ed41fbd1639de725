/*
 * Common bank-card action contract, where both callbacks default to no-op lambdas.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

interface BankCardFragmentAction {
    fun perform(params: Map<String, Any>, success: () -> Unit = {}, error: () -> Unit = {})
}
