/*
 * Turns a text-with-check template into view data by the same steps as the plain text parser, but
 * it checks the TEXT_WITH_CHECK id and produces TextWithCheckViewData.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class TextWithCheckParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        // A template sent to the wrong parser fails here with a RuntimeException instead of
        // producing data of the wrong type.
        if (template.templateId != PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id)
            throw RuntimeException("TextWithCheckParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id")

        // A missing or non-String text param becomes an empty string.
        return PayDeliveryFragmentContract.View.TextWithCheckViewData(
            groupId = convertToInt(template.params["group_id"]),
            text = template.params["text"] as? String ?: ""
        )
    }
}
