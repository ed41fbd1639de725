/*
 * Turns a model template into view data and resolves its actions through the given provider.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

interface TemplateParser {
    fun parseTemplate(
        template: SecureDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ) : SecureDeliveryFragmentContract.View.ViewData
}
