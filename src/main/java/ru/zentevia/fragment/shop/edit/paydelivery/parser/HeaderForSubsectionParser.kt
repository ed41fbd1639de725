/*
 * Parses a template of the subsection-header type into HeaderForSubsectionViewData, which holds
 * only a group id and a title.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class HeaderForSubsectionParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        with(template) {
            // A mismatched template id raises a RuntimeException; TemplateParserFactory keys this
            // parser by the same id.
            if (templateId != PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.id) {
                throw RuntimeException("HeaderForSubsectionParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.id")
            } else {
                // When convertToInt yields null, the group id becomes 0; a title that is not a
                // String becomes an empty string.
                val id: Int = convertToInt(this.params["group_id"]) ?: 0
                val title: String =
                    (this.params["title"] as? String).orEmpty()
                return PayDeliveryFragmentContract.View.HeaderForSubsectionViewData(id, title)
            }
        }
    }
}
