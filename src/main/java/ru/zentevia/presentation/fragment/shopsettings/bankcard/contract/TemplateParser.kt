/*
 * Turns a Model.Template into View.ViewData, using an ActionProvider supplied with it.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.contract

interface TemplateParser {

    fun parseTemplate(template: BankCardFragmentContract.Model.Template, actionProvider: ActionProvider): BankCardFragmentContract.View.ViewData
}
