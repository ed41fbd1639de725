/*
 * Builds image banner view data after checking the template id. It passes on the width, height and
 * image URL, plus a click that performs the template's action.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.ActionProvider
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser
import ru.zentevia.fragment.newmain.action.convertToInt

class ImageBannerParser : TemplateParser {
    override fun parseTemplate(
        template: MainScreenContract.Model.Template,
        actionProvider: ActionProvider
    ): MainScreenContract.View.ViewData {
        if (template.templateId != MainScreenContract.View.ItemType.IMAGE_BANNER.id) {
            throw RuntimeException("ImageBannerParser parse failure! Template ID doesn't equal to MainScreenContract.View.ItemType.IMAGE_BANNER.id")
        }
        // Width and height go through convertToInt rather than a cast. The URL falls back to empty
        // text when absent or not a string.
        return MainScreenContract.View.ImageBannerData(
            convertToInt(template.params["width"]),
            convertToInt(template.params["height"]),
            (template.params["imageUrl"] as? String) ?: "",
            {
                // A missing action leaves the click with no effect.
                actionProvider.findAction(template.action.id)?.perform(template.params)
            }
        )
    }
}
