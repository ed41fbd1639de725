/*
 * Looks up a shop rules action by integer id; the result may be null.
 */
package ru.zentevia.fragment.shopsettings.shoprules

fun interface ActionProvider {
    fun findAction(actionId : Int) : ShopRulesFragmentAction?
}
