/*
 * Converts a SERVICE template into ServiceViewData. Scalar fields come from the params map, with
 * empty or zero-like fallbacks. The "description" list becomes DescriptionItems and the "prices"
 * list becomes CheckableData, each read from the entry's nested "model" map. Description actions
 * are resolved through the action provider only when invoked, and every price carries the
 * template's view_id as its service ID.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistActionProvider
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.fragment.uplist.view.DescriptionItem

class ServiceParser : TemplateParser {
    override fun parseTemplate(
        template: UplistFragmentContract.Model.Template,
        actionProvider: UplistActionProvider
    ): UplistFragmentContract.View.ViewData {
        // Only SERVICE templates are accepted; others raise a RuntimeException.
        if (template.templateId != UplistFragmentContract.View.ItemType.SERVICE.id) {
            throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
        }

        val viewId = template.params["view_id"] as? String ?: ""
        val groupId = template.params["group_id"].convertToInt()
        val icon = template.params["icon"] as? String ?: ""
        val title = template.params["title"] as? String ?: ""

        val description: List<Map<String, Any?>> = template.params["description"] as? List<Map<String, Any?>> ?: emptyList()
        val descriptionItems = ArrayList<DescriptionItem>()
        description.forEach {
            // Each description entry must hold a "model" map. This cast is hard and throws if the
            // map is absent, while the flag and type below use soft casts with defaults.
            val descriptionText = (it["model"] as Map<String, Any?>)["text"].convertToString()
            val withQn = (it["model"] as Map<String, Any?>)["with_question"] as? Boolean ?: false
            val typeDescription = (it["model"] as Map<String, Any?>)["type"] as? String ?: ""
            // The action map is cast with Double values, so the id is expected as a number and
            // converted through convertToInt. If the action map, its id or the found action is
            // missing, invoking it does nothing.
            val action: () -> Unit = {
                (it["action"] as? Map<String, Double>)?.get("id")?.let { id ->
                    actionProvider.findAction(id.convertToInt())?.perform(template.params)
                }
            }
            descriptionItems.add(
                DescriptionItem(
                    descriptionText,
                    withQn,
                    typeDescription,
                    action
                )
            )
        }
        // Price entries also need a "model" map. With no "prices" key the list is empty and no
        // CheckableData is built.
        val prices: List<Map<String, Map<String, Any?>>> = template.params["prices"] as? List<Map<String, Map<String, Any?>>> ?: emptyList()
        val checkableDataList = ArrayList<UplistFragmentContract.View.CheckableData>()
        prices.forEach {
            val price = it["model"] as Map<String, Any?>
            val label = price["label"].convertToString()
            val variantId = price["variant_id"].convertToString()
            val hint = price["hint"]?.convertToString() ?: ""
            // A missing flag defaults to false, but a non-Boolean value throws because `as
            // Boolean?` is a hard cast.
            val selected = price["is_selected"] as Boolean? ?: false
            // Unlike viewId above, this cast is hard. A missing or non-string view_id throws here,
            // but only when at least one price exists.
            val modifiedServiceId = template.params["view_id"] as String
            // meta passes the pay-button text and the default-choice flag along, defaulting to ""
            // and false.
            val meta = mutableMapOf(
                "text_button_pay" to (price["text_button_pay"] as String? ?: ""),
                "default_choose" to (price["default_choose"] as Boolean? ?: false)
            )

            checkableDataList.add(
                UplistFragmentContract.View.CheckableData(
                    label,
                    variantId,
                    modifiedServiceId,
                    hint,
                    selected,
                    meta
                )
            )
        }


        // Descriptions and prices keep the order of the input lists.
        return UplistFragmentContract.View.ServiceViewData(viewId, icon, title, checkableDataList, descriptionItems, groupId)
    }
}
