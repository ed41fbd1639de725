/*
 * Maps each item type id to the view parser that builds its view, so callers look up a parser by
 * the type id of the item they are rendering.
 */
package ru.zentevia.fragment.shop.edit.paydelivery.parser

import ru.zentevia.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

internal class ViewParserFactory {

    /**
     * One parser instance per type is created with the factory and reused for every lookup of that
     * id.
     */
    private var parsers = mapOf<Int, ViewParser>(
        PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id to IconWithTitleAndTextViewParser(),
        PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.id to HeaderWithTextViewParser(),
        PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.id to HeaderForSubsectionViewParser(),
        PayDeliveryFragmentContract.View.ItemType.BUTTON.id to ButtonViewParser(),
        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id to TextWithCheckViewParser(),
        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.id to CheckboxWithEditFieldViewParser(),
        PayDeliveryFragmentContract.View.ItemType.TEXT.id to TextViewParser(),
        PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.id to ButtonAndMenuDotsViewParser(),
        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.id to CheckboxWithEditFieldAndItemsViewParser()
    )

    /**
     * Returns null for any id with no entry, so callers must handle unknown types themselves.
     */
    fun getParser(viewType: Int): ViewParser? {
        return parsers[viewType]
    }
}
