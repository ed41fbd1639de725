/*
 * Turns a BUTTON template into ButtonConfirmViewData. It checks the template ID and reads the
 * label, request, source views and group ID from the params map. It then wraps the template's
 * action in an onPressed callback, which the view layer attaches to the button.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistActionProvider
import ru.zentevia.fragment.uplist.UplistFragmentContract

class ButtonConfirmParser : TemplateParser {
    override fun parseTemplate(
        template: UplistFragmentContract.Model.Template,
        actionProvider: UplistActionProvider
    ): UplistFragmentContract.View.ViewData {
        // Any template of another type fails with a RuntimeException at parse time.
        if (template.templateId != UplistFragmentContract.View.ItemType.BUTTON.id) {
            throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
        }

        val groupId = template.params["group_id"].convertToInt()
        // A missing or non-string label becomes an empty string instead of failing.
        val button_label = template.params["button_label"] as? String ?: ""

        val request = template.params["request"] as? String ?: ""
        // The `as?` only checks that the value is a List, because generic element types are erased
        // at runtime.
        val srcViews: List<String> = template.params["src_views"] as? List<String> ?: emptyList()

        // The action is looked up by ID on each press and receives the whole params map. If
        // findAction returns null, the press does nothing.
        return UplistFragmentContract.View.ButtonConfirmViewData(
            button_label,
            request,
            srcViews,
            groupId,
            onPressed = {
                actionProvider.findAction(template.action.id)?.perform(template.params)
            })
    }
}
