/*
 * Turns a model template into view data, given an ActionProvider.
 */
package ru.zentevia.fragment.shop.edit.paydelivery

interface TemplateParser {
    fun parseTemplate(
            template: PayDeliveryFragmentContract.Model.Template,
            actionProvider : ActionProvider
    ) : PayDeliveryFragmentContract.View.ViewData
}
