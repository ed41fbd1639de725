/*
 * Converts one model template into view data, with an ActionProvider passed along.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

interface TemplateParser {
    fun parseTemplate(template: PayDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): PayDeliveryFragmentContract.View.ViewData
}
