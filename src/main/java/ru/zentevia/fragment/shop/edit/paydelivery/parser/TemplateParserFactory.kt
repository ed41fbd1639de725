/*
 * Picks the template parser for a template id from a fixed table that is built when the factory is
 * created.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract
import ru.zentevia.fragment.shop.edit.paydelivery.TemplateParser

class TemplateParserFactory {

    /**
     * Each parser instance is created once per factory and reused for every template of its type;
     * the shown parsers keep no fields between calls. If two ItemType ids were equal, mapOf would
     * keep the later entry.
     */
    private val parsers: Map<Int, TemplateParser> = mapOf(
        PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id to IconWithHeaderAndTextParser(),
        PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.id to HeaderWithTextParser(),
        PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.id to HeaderForSubsectionParser(),
        PayDeliveryFragmentContract.View.ItemType.BUTTON.id to ButtonParser(),
        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id to TextWithCheckParser(),
        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id to CheckboxWithEditFieldDataParser(),
        PayDeliveryFragmentContract.View.ItemType.TEXT.id to TextParser(),
        PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.id to ButtonAndMenuParser(),
        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.id to CheckboxWithEditFieldAndItemsDataParser(),
    )

    /**
     * Returns null for an id that has no entry.
     */
    fun getTemplateParser(templateId: Int): TemplateParser? = parsers[templateId]
}
