/*
 * Holds one shared parser instance per view item type, keyed by that type's id, so callers choose
 * how a template is parsed through its id.
 */
package ru.zentevia.fragment.shopsettings.bankcard.parser

import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.fragment.shopsettings.bankcard.contract.TemplateParser

class TemplateParserFactory {
    private val parsers: Map<Int, TemplateParser> = mapOf(
        BankCardFragmentContract.View.ItemType.BANK_CARD.id to BankCardParser(),
        BankCardFragmentContract.View.ItemType.HEADER.id to HeaderParser(),
        BankCardFragmentContract.View.ItemType.SERVICES.id to ServicesParser(),
        BankCardFragmentContract.View.ItemType.ADVANCED_SERVICES.id to AdvancedServicesParser(),
    )

    /**
     * Returns null for an id that has no registered parser.
     */
    fun getTemplateParser(templateId: Int) = parsers[templateId]
}
