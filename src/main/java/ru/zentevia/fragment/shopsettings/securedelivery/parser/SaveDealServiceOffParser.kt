/*
 * Builds the safe-deal-service-off banner from its template. After the id check it copies the
 * title, the title colour, the background colour and the button label from params, using an empty
 * string for any missing or non-String value. It then binds the button to the template's main
 * action.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.parser

import ru.zentevia.fragment.shopsettings.securedelivery.ActionProvider
import ru.zentevia.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract
import ru.zentevia.fragment.shopsettings.securedelivery.TemplateParser

class SaveDealServiceOffParser: TemplateParser {
    override fun parseTemplate(template: SecureDeliveryFragmentContract.Model.Template, actionProvider: ActionProvider): SecureDeliveryFragmentContract.View.ViewData {
        if (template.templateId != SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.id) {
            throw RuntimeException("SaveDealServiceOffParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.id")
        }
        val title = template.params["title"] as? String ?: ""
        val titleColor = template.params["title_color"] as? String ?: ""
        val bgColor = template.params["bg_color"] as? String ?: ""
        val buttonLabel = template.params["button_label"] as? String ?: ""
        // The action is found only when the button is tapped; with no matching action the tap is
        // ignored, and otherwise the action receives the whole params map.
        val onButton: () -> Unit = {
            val action = actionProvider.findAction(template.action.id)
            action?.perform(template.params)
        }
        val viewData = SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData(
            title, titleColor, bgColor, buttonLabel, onButton
        )
        return viewData
    }
}
