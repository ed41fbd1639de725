/*
 * Builds the ActionProvider for a given router and model; actions are then looked up from it by
 * id.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

interface ShopRulesFragmentActionFactory {

    fun getActionProvider(
        router: ShopRulesFragmentContract.Router,
        model: ShopRulesFragmentContract.Model
    ): ActionProvider
}
