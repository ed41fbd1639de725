/*
 * Turns a Template into AdvancedServicesViewData for the advanced services block. Plain fields
 * come from template.params through safe casts, so a missing or wrongly typed value gives a
 * neutral default. The sub_title and hint blocks are built the same way, and each child template
 * becomes a ContentItem. Parsing runs no actions: each handler is a closure that, when invoked
 * later, looks up an action in the ActionProvider by numeric id and passes it a params map, and an
 * unknown id does nothing.
 */
package ru.zentevia.fragment.shopsettings.bankcard.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.contract.TemplateParser
import ru.zentevia.fragment.shopsettings.bankcard.view.ClickableText
import ru.zentevia.fragment.shopsettings.bankcard.view.ContentItem
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem

class AdvancedServicesParser: TemplateParser {
    override fun parseTemplate(
        template: BankCardFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): BankCardFragmentContract.View.ViewData {
        // Missing strings become "" and missing booleans become false, so the view always receives
        // non-null values.
        val headerTitle = template.params["header_title"] as? String ?: ""
        val headerTitleColor = template.params["header_title_color"] as? String ?: ""
        val headerBgColor = template.params["header_bg_color"] as? String ?: ""
        val title = template.params["title"] as? String ?: ""
        // With no sub_title there is an empty description with no clickable parts; a sub_title
        // without mask_ids also gets an empty list.
        val subTitle = if (template.params["sub_title"] != null) {
            val sub_title = template.params["sub_title"] as Map<String, Any>
            DescriptionWithMaskItem(
                sub_title["title"].toString(),
                (sub_title["mask_ids"] as List<Map<String, Any>>?)?.map {
                    ClickableText(
                        it["mask"].toString(),
                        it["link"].toString()
                    ) {
                        // Each mask carries its own action id, and the action receives that mask's
                        // map rather than the template params.
                        val id = convertToInt(it["id"])
                        val action = actionProvider.findAction(id)
                        action?.perform(it)
                    }
                }
                    ?: emptyList()
            )
        } else {
            DescriptionWithMaskItem("", emptyList())
        }
        val icon = template.params["icon"] as? String ?: ""
        val switchTurnOn = template.params["switch_turn_on"] as? Boolean ?: false
        val switchEnabled = template.params["switch_enabled"] as? Boolean ?: false
        val buttonLabel = template.params["button_label"] as? String ?: ""
        val showButton = template.params["show_button"] as? Boolean ?: false
        val enable = template.params["enabled"] as? Boolean ?: false
        // Parsed exactly like sub_title, with the same per-mask action lookup.
        val hint = if (template.params["hint"] != null) {
            val hint = template.params["hint"] as Map<String, Any>
            DescriptionWithMaskItem(
                hint["title"].toString(),
                (hint["mask_ids"] as List<Map<String, Any>>?)?.map {
                    ClickableText(
                        it["mask"].toString(),
                        it["link"].toString()
                    ) {
                        val id = convertToInt(it["id"])
                        val action = actionProvider.findAction(id)
                        action?.perform(it)
                    }
                }
                    ?: emptyList()
            )
        } else {
            DescriptionWithMaskItem("", emptyList())
        }
        // A null items list yields an empty list, so the view never has to check for null.
        val items = template.items?.map {
            ContentItem(
                convertToInt(it.params["type"] as Double),
                it.params["title"] as? String ?: "",
                it.params["description"] as? String ?: "",
                it.params["check_state"] as? Boolean ?: false,
                it.params["enable"] as? Boolean ?: true,
                {
                    // Checking and unchecking use separate ids, check_on_action and
                    // check_off_action, and both actions receive the item's own params.
                    val id = convertToInt(it.params["check_on_action"])
                    val action = actionProvider.findAction(id)
                    action?.perform(it.params)
                }, {
                    val id = convertToInt(it.params["check_off_action"])
                    val action = actionProvider.findAction(id)
                    action?.perform(it.params)
                }
            )
        }?.toList() ?: emptyList()
        // When clicked, this requires template.action and its switchOnId to be non-null; the
        // switch-off handler below requires the same of switchOffId.
        val onSwitchOnClicked: () -> Unit = {
            val id = template.action!!.switchOnId!!
            val action = actionProvider.findAction(id)
            action?.perform(template.params)
        }
        val onSwitchOffClicked: () -> Unit = {
            val id = template.action!!.switchOffId!!
            val action = actionProvider.findAction(id)
            action?.perform(template.params)
        }
        // With no template.action, the lookup uses id 0.
        val onButtonClicked: () -> Unit = {
            val id = template.action?.id ?: 0
            val action = actionProvider.findAction(id)
            action?.perform(template.params)
        }

        // Values are passed by position, so this order must match the AdvancedServicesViewData
        // constructor.
        return BankCardFragmentContract.View.AdvancedServicesViewData(
            headerTitle,
            headerTitleColor,
            headerBgColor,
            title,
            subTitle,
            icon,
            switchTurnOn,
            switchEnabled,
            buttonLabel,
            showButton,
            enable,
            hint,
            items,
            onSwitchOnClicked,
            onSwitchOffClicked,
            onButtonClicked
        )
    }
}
