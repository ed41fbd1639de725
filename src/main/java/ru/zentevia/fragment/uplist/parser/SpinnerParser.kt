/*
 * Turns a spinner template's loosely typed params map into SpinnerViewData after checking that its
 * ID is SPINNER. Variant entries become CheckableData, and description entries become
 * DescriptionItems whose callbacks run actions found through the UplistActionProvider.
 */
package ru.zentevia.fragment.uplist.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem
import ru.zentevia.fragment.uplist.TemplateParser
import ru.zentevia.fragment.uplist.UplistActionProvider
import ru.zentevia.fragment.uplist.UplistFragmentContract.Model.Template
import ru.zentevia.fragment.uplist.UplistFragmentContract.View
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.CheckableData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.SpinnerViewData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ViewData

class SpinnerParser : TemplateParser {

    override fun parseTemplate(template: Template, actionProvider: UplistActionProvider): ViewData {

        if (template.templateId != View.ItemType.SPINNER.id){
            throw RuntimeException("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
        }

        val viewId = template.params["view_id"] as? String ?: ""
        val groupId = convertToInt(template.params["group_id"])

        val title = template.params["title"] as? String ?: ""
        val enabled = (template.params["enabled"] as? Boolean) ?: false

        // A missing or non-list variants param yields no checkables, but the entries themselves
        // are cast unchecked, so an entry that is not a map with a map under model throws
        // ClassCastException.
        val variants = (template.params["variants"] as? List<*>) ?: emptyList<Any>()

        val checkables = variants.map {
            val model = (it as Map<String, Any>)["model"] as Map<String, Any>
            val label = convertToString(model["label"])
            val id = convertToString(model["id"])
            val hint = model["hint"]?.let { rawHint -> convertToString(rawHint) } ?: ""
            val isSelected = model["is_selected"] as Boolean? ?: false

            // Every option carries the spinner's viewId, which links it back to its parent.
            CheckableData(label, id, viewId, hint, isSelected, mutableMapOf())
        }

        // Unlike enabled, which defaults to false, visibility defaults to true when absent.
        val visible = (template.params["visible"] as? Boolean) ?: true

        val descriptions = (template.params["description"] as? List<*>) ?: emptyList<Any>()

        val descriptionItems = descriptions.map {

            val model = (it as Map<String, Any>)["model"] as Map<String, String>
            val text = convertToString(model["text"])

            // The action is resolved only when the callback runs, using the description entry's
            // action id; if no action matches, nothing happens, otherwise it is performed with the
            // full template params.
            val function: () -> Unit = {

                val action = (it as Map<String, Any>)["action"] as? Map<String, Any>

                (action?.get("id") as Double?)?.let {
                    actionProvider.findAction(convertToInt(it))?.perform(template.params)
                }
            }
            DescriptionItem(text, function)
        }

        return SpinnerViewData(viewId, title, enabled, checkables, descriptionItems, visible, groupId)
    }

}
