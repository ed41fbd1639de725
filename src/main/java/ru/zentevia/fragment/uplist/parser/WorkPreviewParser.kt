/*
 * Converts a work preview template into WorkPreviewData after confirming that its template ID is
 * WORK_PREVIEW, reading the title, icon, price and group ID from the params map.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistActionProvider
import ru.zentevia.fragment.uplist.UplistFragmentContract.Model.Template
import ru.zentevia.fragment.uplist.UplistFragmentContract.View
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ViewData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.WorkPreviewData

class WorkPreviewParser : TemplateParser {

    override fun parseTemplate(template: Template, actionProvider: UplistActionProvider): ViewData {
        if (template.templateId != View.ItemType.WORK_PREVIEW.id) {
            throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
        }

        // A missing or non-string title, icon or price becomes an empty string, so these fields
        // are never null.
        val title = template.params["title"] as? String ?: ""
        val icon = template.params["icon"] as? String ?: ""
        val price = template.params["price"] as? String ?: ""
        val groupId = convertToInt(template.params["group_id"])

        // The argument order differs from the reading order: price goes second, before icon.
        return WorkPreviewData(title, price, icon, groupId)
    }
}
