/*
 * Performs one action from named parameters; the success and error callbacks default to no-ops.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.contract

interface BankCardFragmentAction {
    fun perform(params: Map<String, Any?>, success: () -> Unit = {}, error: () -> Unit = {})
}
