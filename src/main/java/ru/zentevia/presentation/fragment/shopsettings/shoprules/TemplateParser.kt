/*
 * Converts a model Template into view data, with an ActionProvider passed in for looking up
 * actions by id.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

interface TemplateParser {

    fun parseTemplate(template: ShopRulesFragmentContract.Model.Template, actionProvider: ActionProvider): ShopRulesFragmentContract.View.ViewData
}
