/*
 * Turns a header template into header view data that carries only the template's title parameter.
 */
package ru.zentevia.fragment.shopsettings.shoprules.parser

import ru.zentevia.fragment.shopsettings.shoprules.ActionProvider
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.fragment.shopsettings.shoprules.TemplateParser

class HeaderParser : TemplateParser {
    override fun parseTemplate(
        template: ShopRulesFragmentContract.Model.Template,
        actionProvider: ActionProvider
    ): ShopRulesFragmentContract.View.ViewData {
        // Any template that is not of the header type makes this throw, so callers must send only
        // header IDs here, as TemplateParserFactory does.
        if (template.templateId != ShopRulesFragmentContract.View.ItemType.HEADER.id) {
            throw RuntimeException(
                "HeaderParser parse failure! " +
                        "Template ID doesn't equal to ShopRulesFragmentContract.View.ItemType.HEADER.id"
            )
        }

        // A missing or non-string title becomes an empty string instead of causing a failure.
        return ShopRulesFragmentContract.View.HeaderViewData(
            template.params["title"] as? String ?: ""
        )
    }
}
