/*
 * Maps a template of the checkbox-with-edit-field-and-items type to its view data, reading each
 * field from the params map with a fallback default and attaching two callbacks. The main callback
 * runs the action found by template.action.id and the secondary callback runs the one found by
 * template.action.idItem, both with the full params map. A template with any other id raises a
 * RuntimeException.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.CheckBoxWithEditFieldAndItemsViewData
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class CheckboxWithEditFieldAndItemsDataParser : TemplateParser {

    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        if (template.templateId == PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.id) {
            // Missing or wrongly typed params give 0, empty strings or false; unlike the button
            // parsers, enabled defaults to false here.
            val groupId = convertToInt(template.params["group_id"]) ?: 0
            val viewId = template.params["view_id"] as? String ?: ""
            val request = template.params["request"] as? String ?: ""
            val enabled = template.params["enabled"] as? Boolean ?: false
            val field = template.params["title"] as? String ?: ""
            val hint = template.params["hint"] as? String ?: ""
            val info = template.params["info"] as? String ?: ""
            val onlyCheck = template.params["only_check"] as? Boolean ?: false
            // Some keys differ from the field names: itemsId comes from currency, externalId from
            // city_origin, eventId from city_id and alternativeItemsRequest from as_action.
            val itemsId = template.params["currency"] as? String ?: ""
            val externalId = template.params["city_origin"] as? String ?: ""
            // A Double city_id is passed through convertToInt before convertToString; any other
            // type, including a missing key, goes straight to convertToString.
            val eventId = if (template.params["city_id"] is Double) {
                convertToString(convertToInt(template.params["city_id"]))
            } else convertToString(template.params["city_id"])
            val alternativeItemsRequest = template.params["as_action"] as? Boolean ?: false
            val checked = template.params["checked"] as? Boolean ?: false

            return CheckBoxWithEditFieldAndItemsViewData(
                groupId = groupId,
                viewId = viewId,
                request = request,
                enabled = enabled,
                field = field,
                hint = hint,
                info = info,
                alternativeItemsRequest = alternativeItemsRequest,
                action = { actionProvider.findAction(template.action.id)?.perform((template.params)) },
                secondaryAction = { actionProvider.findAction(template.action.idItem)?.perform((template.params)) },
                itemsId = itemsId,
                externalId = externalId,
                eventId = eventId,
                checked = checked,
                onlyCheck = onlyCheck
            )
        } else throw RuntimeException("CheckboxWithEditFieldDataParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id")
    }
}
