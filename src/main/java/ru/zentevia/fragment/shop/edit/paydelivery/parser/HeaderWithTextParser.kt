/*
 * Parses a template of the header-with-text type into HeaderWithTextViewData with a group id, a
 * title and a text.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class HeaderWithTextParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        with(template) {
            // Other template ids are rejected with a RuntimeException before any params are read.
            if (templateId != PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.id) {
                throw RuntimeException("HeaderWithTextParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.id")
            } else {
                // A missing or non-convertible group_id falls back to 0. Title and text become
                // empty strings unless they are stored as String.
                val groupId: Int = convertToInt(this.params["group_id"]) ?: 0
                val title: String = (this.params["title"] as? String).orEmpty()
                val text: String = (this.params["text"] as? String).orEmpty()
                // Arguments are positional: group id, then title, then text.
                return PayDeliveryFragmentContract.View.HeaderWithTextViewData(groupId, title, text)
            }
        }
    }
}
