/*
 * Builds checklist-with-subheader view data from a template. The top-level params give the title,
 * checked state, subtitle and new-master text, and each child item becomes one checklist row. The
 * returned data also carries a press callback that looks up and runs the template's action.
 */
package ru.zentevia.fragment.shopsettings.shoprules.parser

import ru.zentevia.fragment.shopsettings.shoprules.ActionProvider
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.fragment.shopsettings.shoprules.TemplateParser

class SubheaderWithChecklistParser : TemplateParser {
    override fun parseTemplate(
        template: ShopRulesFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): ShopRulesFragmentContract.View.ViewData {
        // Throws for any template whose ID is not the checklist-with-subheader type.
        if (template.templateId != ShopRulesFragmentContract.View.ItemType.CHECKLIST_WITH_SUBHEADER.id) {
            throw RuntimeException(
                "SubheaderWithChecklistParser parse failure! " +
                        "Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.BIG_BUTTON.id"
            )
        }

        val title = template.params["title"] as? String ?: ""
        // The header's filled flag defaults to true when it is absent or not a Boolean, while
        // child rows default to false.
        val isFilled = template.params["is_filled"] as? Boolean ?: true
        val subtitle = template.params["sub_title"] as? String ?: ""
        val textNewMaster = template.params["text_new_master"] as? String ?: ""

        // A null items list gives an empty checklist, and the children keep their original order.
        val subitems = template.items
            ?.map {
                ShopRulesFragmentContract.View.CheckListSubheaderData(
                    title = it.params["title"] as? String ?: "",
                    isFilled = it.params["is_filled"] as? Boolean ?: false
                )
            } ?: emptyList()

        return ShopRulesFragmentContract.View.ChecklistWithSubheaderViewData(
            title = title,
            isChecked = isFilled,
            subtitle = subtitle,
            newMasterText = textNewMaster,
            subitems = subitems
        ) {
            // The action is looked up when the view is pressed, not while parsing. If the provider
            // has no action for the ID, the press does nothing. The action receives the parent
            // template's params, not a child's.
            val action = actionProvider.findAction(template.action.id)
            action?.perform(template.params)
        }
    }
}
