/*
 * Turns one main screen template into MainScreenContract view data, with the ActionProvider its
 * items act through.
 */
package ru.zentevia.presentation.fragment.newmain

import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.core.actions.ActionProvider

interface TemplateParser {
    fun parseTemplate(
        template: MainScreenContractModel.Template,
        actionProvider: ActionProvider
    ): MainScreenContract.View.ViewData
}
