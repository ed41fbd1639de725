/*
 * Runs one action with named parameters; the success and error callbacks default to doing nothing.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

interface ShopRulesFragmentAction {

    fun perform(params: Map<String, Any?>, success: () -> Unit = { /* do nothing */ }, error: () -> Unit = { /* do nothing */ })
}
