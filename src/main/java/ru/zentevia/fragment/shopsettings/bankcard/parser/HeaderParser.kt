/*
 * Builds HeaderViewData from the template's title alone, which falls back to an empty string when
 * it is absent or not a String, and reads no other params.
 */
package ru.zentevia.fragment.shopsettings.bankcard.parser

import ru.zentevia.fragment.shopsettings.bankcard.contract.ActionProvider
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.contract.TemplateParser

class HeaderParser : TemplateParser {
    override fun parseTemplate(
        template: BankCardFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): BankCardFragmentContract.View.ViewData {
        return BankCardFragmentContract.View.HeaderViewData(
            title = template.params["title"] as? String ?: "",
            onButtonClick = {

            }
        )
    }
}
