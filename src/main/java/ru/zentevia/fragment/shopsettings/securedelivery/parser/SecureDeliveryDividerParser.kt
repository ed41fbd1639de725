/*
 * Maps a divider template to a divider item that carries no data. The params and the action
 * provider are not read, so the id check is the only way this parser can fail.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.parser

import ru.zentevia.fragment.shopsettings.securedelivery.ActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.TemplateParser

class SecureDeliveryDividerParser: TemplateParser {
    override fun parseTemplate(template: SecureDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): SecureDeliveryFragmentContract.View.ViewData {
        // Throws a RuntimeException for any other template id, so a template handed to the wrong
        // parser is reported instead of being drawn as a divider.
        if (template.templateId != SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.id) {
            throw RuntimeException("SecureDeliveryDividerParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.id")
        }
        val viewData = SecureDeliveryFragmentContract.View.SecureDeliveryDividerViewData()
        return viewData
    }
}
