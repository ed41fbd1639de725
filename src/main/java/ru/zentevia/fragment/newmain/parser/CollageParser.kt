/*
 * Builds collage view data from a main-screen template. It first checks the template id, then
 * reads a comma-separated number pattern. Each template item becomes a titled image item whose
 * click runs that item's action, and the items and pattern are wrapped for the collage view.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract

class CollageParser : TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider
    ): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.COLLAGE.id) {
            throw RuntimeException("CollageParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.COLLAGE.id")
        }

        // A pattern that is absent or not a string becomes empty text. A part that is not a whole
        // number, such as "x" in "2, x", makes toInt throw NumberFormatException.
        val patternString = template.params["pattern"] as? String ?: ""
        // Parts are trimmed and blank parts are skipped, so a missing pattern gives an empty list.
        val pattern = patternString.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() }

        // Null items give an empty list, so the collage can still be built with only a pattern.
        val items = template.items?.map {
            NewYearRubricsContract.View.Item(
                (it.params["title"] as? String) ?: "",
                (it.params["imageUrl"] as? String) ?: "",
                {
                    // The lambda captures this item, so it performs with the item's own params. An
                    // id with no action makes findAction yield null and the click do nothing.
                    actionProvider.findAction(it.action.id)?.perform(it.params)
                }
            )
        } ?: emptyList()

        val viewData = NewYearRubricsContract.View.ViewData(
            null,
            items,
            pattern
        )
        return MainScreenContract.View.CollageViewData(viewData)
    }
}
