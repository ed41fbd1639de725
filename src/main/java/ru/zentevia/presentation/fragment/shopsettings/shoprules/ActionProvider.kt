/*
 * Looks up a shop rules action by integer id; the nullable result allows for ids without an
 * action.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

interface ActionProvider {

    fun findAction(actionId: Int): ShopRulesFragmentAction?
}
