/*
 * Declares conversion of a model template into view data, resolving actions through a provider.
 */
package ru.zentevia.presentation.fragment.uplist

interface TemplateParser {
    fun parseTemplate(template: UplistFragmentContract.Model.Template, actionProvider: UplistActionProvider): UplistFragmentContract.View.ViewData
}
