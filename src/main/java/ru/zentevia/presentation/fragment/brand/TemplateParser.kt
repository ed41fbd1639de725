/*
 * Declares the conversion of one server template into a screen item, using the given
 * ActionProvider; the result may be null.
 */
package ru.zentevia.presentation.fragment.brand

import ru.zentevia.core.actions.ActionProvider

interface TemplateParser {

    fun parseTemplate(
        template: MainBrandFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): MainBrandFragmentContract.View.ViewData?
}
