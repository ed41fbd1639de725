/*
 * Turns a personal-recommendations template into view data: a title and subtitle from the template
 * params, one entry per template item, and callbacks that look up an action by id in the
 * ActionProvider and perform it with the matching params. A template whose id is not
 * PERSONAL_RECOMMENDATIONS makes parsing throw.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.view.PersonalRecommendationsItemViewData

class PersonalRecommendationsParser : TemplateParser {
    override fun parseTemplate(template: MainScreenContract.Model.Template, actionProvider: ActionProvider): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.id)
            throw RuntimeException("PersonalRecommendationsParser parse failure! " +
                    "Template ID doesn't equal to MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.id")

        val title = template.params["title"] as? String ?: ""
        val subTitle = template.params["subTitle"] as? String ?: ""

        val items = template.items
        // A null item list gives an empty list, and a urlImagePrev that is missing or not a String
        // becomes an empty string.
        val itemsData = items?.map {
            val urlImagePrev = it.params["urlImagePrev"] as? String ?: ""

            PersonalRecommendationsItemViewData(urlImagePrev) {
                // If no action is registered for the id, the ?. call skips perform, so the
                // callback does nothing.
                actionProvider.findAction(it.action.id)?.perform(it.params)
            }
        } ?: emptyList()

        // The section callback passes the whole template params map, not any single item's params.
        return MainScreenContract.View.PersonalRecommendationsViewData(title, subTitle, itemsData) {
            actionProvider.findAction(template.action.id)?.perform(template.params)
        }
    }
}
