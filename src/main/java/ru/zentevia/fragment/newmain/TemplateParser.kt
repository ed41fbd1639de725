/*
 * Converts one server template into a single displayable item, using the given ActionProvider.
 */
package ru.zentevia.fragment.newmain

interface TemplateParser {
    fun parseTemplate(template: MainScreenContract.Model.Template, actionProvider: ActionProvider): MainScreenContract.View.ViewData
}
