/*
 * Parses a template of the icon-with-header-and-text type into IconWithHeaderAndTextViewData: a
 * group id plus a title, a text and an icon string read from params.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class IconWithHeaderAndTextParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        with(template) {
            // A different template id raises a RuntimeException before any params are read.
            if (templateId != PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id) {
                throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
            } else {
                val groupId: Int = convertToInt(this.params["group_id"]) ?: 0
                val title: String =
                    (this.params["title"] as? String).orEmpty()
                // The value comes from the "icon" key; a missing or non-String value leaves it
                // empty.
                val image: String =
                    (this.params["icon"] as? String).orEmpty()
                val text: String =
                    (this.params["text"] as? String).orEmpty()

                // Arguments are positional, and the icon goes last, after the text, not next to
                // the title.
                return PayDeliveryFragmentContract.View.IconWithHeaderAndTextViewData(groupId, title, text, image)
            }
        }
    }
}
