/*
 * Turns one Template into one ViewData row with help from an ActionProvider.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

interface TemplateParser {
    fun parseTemplate(
        template: BankCardFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): BankCardFragmentContract.View.ViewData
}
