/*
 * Runs a shop rules action with named parameters; the success and error callbacks default to
 * no-ops.
 */
package ru.zentevia.fragment.shopsettings.shoprules

interface ShopRulesFragmentAction {
    fun perform(params : Map<String,Any>,success : () -> Unit = {},error : () -> Unit = {})
}
