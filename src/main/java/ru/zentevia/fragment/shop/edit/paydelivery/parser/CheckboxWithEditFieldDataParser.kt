/*
 * Turns a template of the checkbox-with-edit-field type into CheckBoxWithEditFieldViewData.
 * parseTemplate first checks the template id. It then reads each value from the params map with a
 * safe cast, so a missing key or a value of another type falls back to 0, an empty string or false
 * rather than failing. The item's action is wrapped in a lambda that looks it up in the
 * ActionProvider only when it is invoked.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class CheckboxWithEditFieldDataParser : TemplateParser {
    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        with(template) {
            // A template of any other type is rejected with a RuntimeException instead of being
            // parsed into the wrong shape.
            if (templateId != PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id) {
                throw RuntimeException("CheckboxWithEditFieldDataParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id")
            } else {
                val groupId: Int = convertToInt(this.params["group_id"]) ?: 0
                val viewName: String =
                    (this.params["view_id"] as? String).orEmpty()
                val request: String =
                    (this.params["request"] as? String).orEmpty()
                // Only a real Boolean counts here: a string "true" fails the as? cast and yields
                // false.
                val enabled: Boolean =
                    (this.params["enabled"] as? Boolean) ?: false
                val checked: Boolean =
                    (this.params["checked"] as? Boolean) ?: false
                val title: String =
                    (this.params["title"] as? String).orEmpty()
                val hint: String =
                    (this.params["hint"] as? String).orEmpty()
                val info: String =
                    (this.params["info"] as? String).orEmpty()
                val onlyCheck: Boolean =
                    (this.params["only_check"] as? Boolean) ?: false
                val currency: String = (this.params["currency"] as? String).orEmpty()
                val city_origin: String = (this.params["city_origin"] as? String).orEmpty()
                // A fractional city id is converted to Int first so the string has no ".0"
                val city_origin_id: String =
                    if (this.params["city_id"] is Double) {
                        val id = convertToInt(this.params["city_id"])
                        convertToString(id)
                    } else {
                        // Any other type, including a missing key, goes straight to
                        // convertToString.
                        convertToString(this.params["city_id"])
                    }
                val as_action: Boolean = (this.params["as_action"] as? Boolean) ?: false
                // The lookup runs on each invocation, not at parse time. If findAction returns
                // null, the safe call makes the action do nothing. The template's whole params map
                // is passed to perform.
                val action: () -> Unit = {
                    val itemAction = actionProvider.findAction(template.action.id)
                    itemAction?.perform(params)
                }
                // Arguments are positional, so their order must match the constructor of
                // CheckBoxWithEditFieldViewData.
                return PayDeliveryFragmentContract.View.CheckBoxWithEditFieldViewData(
                    groupId,
                    viewName,
                    request,
                    enabled,
                    title,
                    hint,
                    info,
                    as_action,
                    action,
                    currency,
                    city_origin,
                    city_origin_id,
                    checked,
                    onlyCheck
                )
            }
        }
    }
}
