/*
 * Builds banner view data from a BANNER_ON_MAIN template. Width and height come from the template
 * params through convertToInt. Each child becomes an image cell whose click runs that child's
 * action with the child's own params.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.newmain.view.BannerOnMainItemData

class BannerOnMainParser: TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider,
    ): MainScreenContract.View.ViewData {
        // Any other template id throws a RuntimeException instead of producing view data.
        if (template.templateId != MainScreenContract.View.ItemType.BANNER_ON_MAIN.id) {
            throw RuntimeException("BannerOnMainParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.BANNER_ON_MAIN.id")
        }
        val width = template.params["width"].convertToInt()
        val height = template.params["height"].convertToInt()
        // A template with no items list yields a banner with no items.
        val items = template.items.orEmpty().map {
            BannerOnMainItemData(it.params["imageUrl"].convertToString()) {
                // The action is resolved when the cell is clicked; an unknown action id leaves the
                // click without effect.
                actionProvider.findAction(it.action.id)?.perform(it.params)
            }
        }
        return MainScreenContract.View.BannerOnMainViewData(width, height, items)
    }
}
