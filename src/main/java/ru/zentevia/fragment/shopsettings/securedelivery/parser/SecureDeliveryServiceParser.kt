/*
 * Builds the secure-delivery service row. The template id is checked first, then the text and
 * flags are read from params with fallbacks. The button is tied to the template's main action,
 * which the provider resolves only when the button is tapped.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.parser

import ru.zentevia.fragment.shopsettings.securedelivery.ActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.TemplateParser

class SecureDeliveryServiceParser: TemplateParser {
    override fun parseTemplate(template: SecureDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): SecureDeliveryFragmentContract.View.ViewData {
        if (template.templateId != SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id) {
            throw RuntimeException("SecureDeliveryServiceParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id")
        }
        val title = template.params["title"] as? String ?: ""
        val icon = template.params["icon"] as? String ?: ""
        val buttonLabel = template.params["button_label"] as? String ?: ""
        val showButton = template.params["show_button"] as? Boolean ?: false
        // Unlike the other flags, this one defaults to true, so a missing key or a non-Boolean
        // value such as the string "false" still leaves the phone request on.
        val requestPhone = template.params["request_phone"] as? Boolean ?: true
        val onButton: () -> Unit = {
            val action = actionProvider.findAction(template.action.id)
            action?.perform(template.params)
        }
        val viewData = SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData(
            title, icon, buttonLabel, showButton, requestPhone, onButton
        )
        return viewData
    }
}
