/*
 * Maps a SIMPLE_IMAGE_VIEW template onto one image view data object with no child items. It reads
 * the title, button text, image URL, size and a new flag from the template params. A single
 * callback performs the template's action with the whole params map.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString

class SimpleImageViewParser : TemplateParser {

    override fun parseTemplate(template: MainScreenContract.Model.Template, actionProvider: ActionProvider): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.id)
            throw RuntimeException(
                "SimpleImageViewParser parse failure! " +
                        "Template ID doesn't equal to MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.id"
            )

        // Text and size params go through the convertToString and convertToInt helpers, so those
        // helpers decide the values for missing or mistyped params. isNew counts only when it is a
        // real Boolean, so a string such as "true" becomes false.
        val data = MainScreenContract.View.SimpleImageViewData(
            title = template.params["title"].convertToString(),
            moreButton = template.params["moreButton"].convertToString(),
            imageUrl = template.params["imageUrl"].convertToString(),
            width = template.params["width"].convertToInt(),
            height = template.params["height"].convertToInt(),
            isNew = template.params["isNew"] as? Boolean ?: false
        ) {
            // When no action is found for the id, the callback does nothing.
            actionProvider.findAction(template.action.id)?.perform(template.params)
        }
        return data

    }
}
