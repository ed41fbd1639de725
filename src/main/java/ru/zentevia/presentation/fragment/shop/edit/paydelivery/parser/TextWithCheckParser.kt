/*
 * Turns a TEXT_WITH_CHECK template into TextWithCheckViewData by reading the group_id and text
 * entries of its params map. The actionProvider argument is accepted but not used here.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.TemplateParser

class TextWithCheckParser: TemplateParser {
    override fun parseTemplate(template: PayDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): PayDeliveryFragmentContract.View.ViewData {
        // Any other template id throws a RuntimeException, so callers must send only
        // TEXT_WITH_CHECK templates to this parser.
        if (template.templateId != PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id) {
            throw RuntimeException("TextWithCheckParser parse failure! Template ID doesn't equal to " +
                    "PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id")
        }

        // When ConvertUtils.toInt yields null, group_id becomes 0. A missing or non-String text
        // becomes an empty string.
        return PayDeliveryFragmentContract.View.TextWithCheckViewData(
            group_id = ConvertUtils.toInt(template.params["group_id"]) ?: 0,
            text = template.params["text"] as? String? ?: ""
        )
    }

}
