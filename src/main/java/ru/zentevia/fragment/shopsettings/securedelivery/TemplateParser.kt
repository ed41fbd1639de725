/*
 * Turns a secure-delivery model template into view data, with actions from the provider.
 */
package ru.zentevia.fragment.shopsettings.securedelivery

interface TemplateParser {
    fun parseTemplate(template : SecureDeliveryFragmentContract.Model.Template, actionProvider : ActionProvider) : SecureDeliveryFragmentContract.View.ViewData
}
