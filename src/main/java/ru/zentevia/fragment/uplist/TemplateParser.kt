/*
 * Contract for turning a model template into view data, with actions supplied by the provider.
 */
package ru.zentevia.fragment.uplist

interface TemplateParser {
    fun parseTemplate(
        uplistTemplate: UplistFragmentContract.Model.Template,
        actionProvider: UplistActionProvider
    ): UplistFragmentContract.View.ViewData
}
