/*
 * Builds the ActionProvider for shop rules from the screen's router and model.
 */
package ru.zentevia.fragment.shopsettings.shoprules

fun interface ShopRulesFragmentActionFactory {
    fun getActionProvider(
        router : ShopRulesFragmentContract.Router,
        model: ShopRulesFragmentContract.Model
    ): ActionProvider
}
