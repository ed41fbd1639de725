/*
 * Turns a text template into view data: any template whose id is not the text item type is
 * rejected with a RuntimeException, and otherwise the group id and text are read from the
 * template's params.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class TextParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        if (template.templateId != PayDeliveryFragmentContract.View.ItemType.TEXT.id)
            throw RuntimeException("TextParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TEXT.id")

        // A missing or non-String text param yields an empty string rather than an error.
        return PayDeliveryFragmentContract.View.TextViewData(
            groupId = convertToInt(template.params["group_id"]),
            text = template.params["text"] as? String ?: ""
        )
    }
}
