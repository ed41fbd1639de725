/*
 * Builds rubrics view data from a RUBRICS template, turning each template item into an icon, color
 * and title entry with its own action callback. Any other template id throws.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.view.RubricsItemViewData

class RubricsParser : TemplateParser {
    override fun parseTemplate(template: MainScreenContract.Model.Template, actionProvider: ActionProvider): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.RUBRICS.id)
            throw RuntimeException("RubricsParser parse failure! " +
                    "Template ID doesn't equal to MainScreenContract.View.ItemType.RUBRICS.id")

        val items = template.items
        // A param that is missing or not a String falls back to an empty icon URL, an empty title
        // or white (#FFFFFF). A null item list gives an empty list.
        val itemsData = items?.map {
            val iconUrl = it.params["iconUrl"] as? String ?: ""
            val iconColor = it.params["color"] as? String ?: "#FFFFFF"
            val title = it.params["title"] as? String ?: ""

            RubricsItemViewData(iconUrl = iconUrl, color = iconColor, title = title) {
                actionProvider.findAction(it.action.id)?.perform(it.params)
            }
        } ?: emptyList()

        // Only the items carry actions, and the template's own params are not read.
        return MainScreenContract.View.RubricsViewData(itemsData)
    }
}
