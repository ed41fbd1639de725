/*
 * Turns a TEXT template into SimpleTextData holding its text, group ID and a press callback.
 * Templates of any other type are rejected with a RuntimeException.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistActionProvider
import ru.zentevia.fragment.uplist.UplistFragmentContract

class SimpleTextParser : TemplateParser {
    override fun parseTemplate(
        template: UplistFragmentContract.Model.Template,
        actionProvider: UplistActionProvider
    ): UplistFragmentContract.View.ViewData {
        if (template.templateId != UplistFragmentContract.View.ItemType.TEXT.id) {
            throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
        }

        // A missing or non-string text becomes an empty string.
        val text = template.params["text"] as? String ?: ""
        val groupId = template.params["group_id"].convertToInt()

        // The action is looked up by the template's action ID on each press and receives the full
        // params map. A missing action makes the press a no-op.
        return UplistFragmentContract.View.SimpleTextData(text, groupId, onPressed = {
            actionProvider.findAction(template.action.id)?.perform(template.params)
        })
    }
}
