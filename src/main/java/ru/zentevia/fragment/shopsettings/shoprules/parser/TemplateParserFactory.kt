/*
 * Maps template type IDs to parser instances so that a caller can pick the parser for each
 * template. Only the header and checklist-with-subheader types are registered.
 */
package ru.zentevia.fragment.shopsettings.shoprules.parser

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.fragment.shopsettings.shoprules.TemplateParser

class TemplateParserFactory {
    private val parsers = mutableMapOf<Int, TemplateParser>().apply {
        put(
            ShopRulesFragmentContract.View.ItemType.HEADER.id,
            HeaderParser()
        )
        put(
            ShopRulesFragmentContract.View.ItemType.CHECKLIST_WITH_SUBHEADER.id,
            SubheaderWithChecklistParser()
        )
    }

    /**
     * Returns null for any ID that is not registered, so callers must handle unsupported templates
     * themselves.
     */
    fun getTemplateParser(templateId: Int): TemplateParser? {
        return parsers[templateId]
    }
}
