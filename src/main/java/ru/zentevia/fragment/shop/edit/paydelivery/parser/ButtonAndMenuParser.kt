package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToString
import ru.zentevia.fragment.shop.edit.paydelivery.ActionProvider
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.ButtonAndMenuDotsViewData
import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract.View.DotsMenuItem
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class ButtonAndMenuParser : TemplateParser {

    override fun parseTemplate(
        template: PayDeliveryFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): PayDeliveryFragmentContract.View.ViewData {
        // The first "menu" entry's model is null if "menu" is missing, of another type or empty,
        // and the defaults below apply.
        if (template.templateId == PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.id) {
            // Model of the first menu entry, passed to the menu-button callback
            val menuActionModel = (((template.params["menu"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("model"))
            val groupId = convertToInt(template.params["group_id"]) ?: 0
            val buttonLabel = template.params["button_label"] as? String ?: ""
            // show_menu_button and enabled default to true when absent or not Boolean.
            val showMenu = template.params["show_menu_button"] as? Boolean ?: true
            val request = template.params["request"] as? String ?: ""
            val onCompleted = template.params["on_completed"] as? String ?: ""
            val srcViews = template.params["src_views"] as? List<String> ?: emptyList()
            val enabled = template.params["enabled"] as? Boolean ?: true
            val menuFieldList = template.params["menu"] as? List<Map<String, Any>> ?: emptyList()
            // Each menu item runs the action named by its own "action" id. It passes its own
            // model.
            val menuFieldListProcess: List<DotsMenuItem> = menuFieldList.map { menuFieldProcess ->
                DotsMenuItem(
                    convertToString(((menuFieldProcess["model"] as Map<*, *>)["label"])),
                    {
                        (menuFieldProcess["action"] as Map<String, Any>).let {
                            // The action is looked up when the item is clicked. If the provider
                            // has no action for that id, the click does nothing.
                            actionProvider.findAction(convertToInt(it["id"]))?.perform((menuFieldProcess["model"] as Map<String, Any>))
                        }
                    }
                )
            }
            // The button runs the template action with all params. The menu-button callback runs
            // the same template action with only the first menu entry's model, if there is one.
            return ButtonAndMenuDotsViewData(
                groupId,
                buttonLabel,
                showMenu,
                enabled,
                request,
                onCompleted,
                srcViews,
                menuFieldListProcess,
                {actionProvider.findAction(template.action.id)?.perform((template.params))},
                {(menuActionModel as? Map<String, Any>)?.let { actionProvider.findAction(template.action.id)?.perform(it) }}
            )
        } else throw RuntimeException("ButtonAndMenuParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.id")
    }

}
