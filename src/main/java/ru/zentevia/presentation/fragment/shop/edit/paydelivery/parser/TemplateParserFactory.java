/*
 * Builds a lookup from each PayDeliveryFragmentContract item type id to the parser that turns a
 * template of that type into view data. The map is filled once in the constructor and exposed
 * through a public final field. It is a raw Map, so users get Integer keys and PayDeliveryFactory
 * values only by casting. Each shown parser checks the template id it receives against its own
 * type, so the key here and that parser's guard must name the same ItemType.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;

import unnamed.PayDeliveryFactory;

public final class TemplateParserFactory {

    /**
     * ViewParserFactory keys its view parsers by the same eleven ids. For the shown pairs, such as
     * TEXT with TextParser and TextViewParser, the data type built by the entry here is the type
     * the view parser at the same key expects.
     */
    public final Map templateParsers;

    public TemplateParserFactory() {
        // Kotlin's mapOf keeps the last value for a repeated key, so two ItemTypes sharing an id
        // would silently leave only the later parser. One parser instance per type is created here
        // and held for the life of the factory.
        templateParsers = MapsKt.mapOf(
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.getId(),
                        new IconWithHeaderAndTextParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.getId(),
                        new HeaderWithTextParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.getId(),
                        new HeaderForSubsectionParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.BUTTON.getId(),
                        new ButtonParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.getId(),
                        new TextCheckedParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.getId(),
                        new CheckboxWithEditFieldDataParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT.getId(),
                        new TextParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.getId(),
                        new ButtonAndMenuParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.getId(),
                        new CheckboxWithEditFieldAndItemsDataParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_BUTTON_AND_HINT.getId(),
                        new TextWithButtonAndHintDataParser()),
                new Pair<Integer, PayDeliveryFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TARIFF_SALE_BLOCK.getId(),
                        new TariffSaleBlockDataParser()));
    }


}
