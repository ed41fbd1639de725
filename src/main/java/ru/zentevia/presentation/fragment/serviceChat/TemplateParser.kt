/*
 * Maps one decoded service chat Template to a single ViewData, with an ActionProviderImpl passed
 * in alongside.
 */
package ru.zentevia.presentation.fragment.serviceChat

import ru.zentevia.core.actions.ActionProviderImpl

interface TemplateParser {

    fun parseTemplate(
        template: Contract.Model.Template,
        actionProvider: ActionProviderImpl
    ): Contract.View.ViewData
}
