/*
 * Turns one loaded template into a view item or null, given an ActionProvider.
 */
package ru.zentevia.fragment.shopsettings.shoprules

interface TemplateParser {
    fun parseTemplate(
        template: ShopRulesFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): ShopRulesFragmentContract.View.ViewData?

}
