/*
 * Turns a template with the BUTTON item type id into ButtonViewData by reading group id, label and
 * link from its params and wrapping the template's action in a click callback; a template with any
 * other id raises a RuntimeException.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.ButtonViewData
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class ButtonParser : TemplateParser {

    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        if (template.templateId == PayDeliveryFragmentContract.View.ItemType.BUTTON.id) {
            // A missing or non-convertible group_id gives 0, and a missing or non-string label or
            // link gives an empty string.
            val groupId = convertToInt(template.params["group_id"]) ?: 0
            val buttonLabel = template.params["button_label"] as? String ?: ""
            val link = template.params["link"] as? String ?: ""
            // The action is looked up only when the callback runs and gets the whole params map;
            // an unknown id does nothing.
            val action = {
                actionProvider.findAction(template.action.id)?.perform((template.params))
            }
            return ButtonViewData(
                groupId = groupId,
                buttonLabel = buttonLabel,
                link = link,
                action = action
            )
        } else throw RuntimeException("ButtonParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.Button.id")
    }

}
