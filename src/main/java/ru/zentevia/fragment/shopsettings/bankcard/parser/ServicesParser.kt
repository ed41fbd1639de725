/*
 * Builds ServiceViewData for a service row from a Template's params and items, using safe-cast
 * defaults for every top-level field. Each item becomes a DescriptionWithMaskItem whose mask_ids
 * entries turn into clickable texts. The switch and button callbacks resolve their action ids
 * through the ActionProvider only when they fire.
 */
package ru.zentevia.fragment.shopsettings.bankcard.parser

import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.contract.TemplateParser
import ru.zentevia.fragment.shopsettings.bankcard.view.ClickableText
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionWithMaskItem

class ServicesParser : TemplateParser {
    override fun parseTemplate(
        template: BankCardFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): BankCardFragmentContract.View.ViewData {
        // The switch callbacks require template.action with switchOnId or switchOffId set, and
        // they throw when fired if that is missing. The button falls back to id 0 when the action
        // or its id is absent. Each of these passes the template's params.
        return BankCardFragmentContract.View.ServiceViewData(
            headerTitle = template.params["header_title"] as? String ?: "",
            headerTitleColor = template.params["header_title_color"] as? String ?: "",
            headerBgColor = template.params["header_bg_color"] as? String ?: "",
            title = template.params["title"] as? String ?: "",
            subTitle = template.params["sub_title"] as? String ?: "",
            icon = template.params["icon"] as? String ?: "",
            switchTurnOn = template.params["switch_turn_on"] as? Boolean ?: false,
            switchEnabled = template.params["switch_enabled"] as? Boolean ?: false,
            buttonLabel = template.params["button_label"] as? String ?: "",
            showButton = template.params["show_button"] as? Boolean ?: false,
            enabled = template.params["enabled"] as? Boolean ?: false,
            hintText = template.params["hint_text"] as? String ?: "",
            items = template.items?.map { item ->
                DescriptionWithMaskItem(
                    title = item.params["title"] as String,
                    list = if (item.params["mask_ids"] != null) {
                        (item.params["mask_ids"] as List<Map<String, Any>>).map {
                            // Each mask map gives its mask value as the text, and a missing value
                            // prints as "null". Its id picks the action, which receives the item's
                            // params rather than the template's.
                            ClickableText(
                                text = it["mask"].toString(),
                                onClick = {
                                    actionProvider.findAction(it["id"].convertToInt())
                                        ?.perform(item.params)
                                }
                            )
                        }
                    } else {
                        // An item without mask_ids gets an empty list. Item titles must be
                        // non-null Strings, or the cast throws.
                        listOf()
                    },
                )
            } ?: listOf(),
            onSwitchOn = {
                actionProvider.findAction(template.action!!.switchOnId!!)?.perform(template.params)
            },
            onSwitchOff = {
                actionProvider.findAction(template.action!!.switchOffId!!)?.perform(template.params)
            },
            onButtonClick = {
                actionProvider.findAction(template.action?.id ?: 0)?.perform(template.params)
            }
        )
    }

}
