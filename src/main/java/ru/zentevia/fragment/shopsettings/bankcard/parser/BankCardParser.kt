/*
 * Turns a bank-card Template into BankCardViewData by reading its loosely typed params map and its
 * items, and fills in defaults for absent or wrongly typed values. Click handlers are lambdas that
 * look up an action through the ActionProvider only when they run, so action ids are resolved at
 * click time, not while parsing.
 */
package ru.zentevia.fragment.shopsettings.bankcard.parser

import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.contract.TemplateParser
import ru.zentevia.fragment.shopsettings.bankcard.view.DescriptionItem

class BankCardParser : TemplateParser {
    override fun parseTemplate(
        template: BankCardFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): BankCardFragmentContract.View.ViewData {
        // Most fields use safe casts, so a missing or mistyped key yields "", false, or true for
        // request_phone and show_remove_card_button. Item titles must be non-null Strings, and
        // card_icon and card_number must be null or Strings, or the cast throws. onRemoveCard
        // needs template.action and its id to be non-null when tapped.
        return BankCardFragmentContract.View.BankCardViewData(
            headerTitle = template.params["header_title"] as? String ?: "",
            headerTitleColor = template.params["header_title_color"] as? String ?: "",
            headerBgColor = template.params["header_bg_color"] as? String ?: "",
            text = template.params["text"] as? String ?: "",
            title = template.params["title"] as? String ?: "",
            isFilled = template.params["is_filled"] as? Boolean ?: false,
            buttonLabel = template.params["button_label"] as? String ?: "",
            showButton = template.params["show_button"] as? Boolean ?: false,
            items = template.items?.map { item ->
                DescriptionItem(
                    title = item.params["title"] as String,
                    onClick = {
                        item.action?.let {
                            // An item with no action, or with an id the provider does not know,
                            // does nothing when tapped. The action receives the template's params,
                            // not the item's.
                            actionProvider.findAction(it.id)?.perform(template.params)
                        }
                    }
                )
            } ?: listOf(),
            cardIcon = template.params["card_icon"] as String?,
            cardNumber = template.params["card_number"] as String?,
            requestPhone = template.params["request_phone"] as? Boolean ?: true,
            showRemoveCardButton = template.params["show_remove_card_button"] as? Boolean ?: true,
            onRemoveCard = {
                actionProvider.findAction(template.action!!.id!!)?.perform(template.params)
            }
        )
    }
}
