/*
 * Builds a lookup from each PayDeliveryFragmentContract item type id to the factory that turns
 * view data of that type into an Android View. It mirrors TemplateParserFactory key for key, so
 * one id selects both the parser that builds a CellItem from a template and the parser that
 * renders it. The map is created once in the constructor and exposed as a raw public final Map, so
 * callers must cast keys to Integer and values to ViewFactory.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;

import unnamed.ViewFactory;

public final class ViewParserFactory {

    /**
     * The shown view parsers check the CellItem's class rather than the id. A parser placed under
     * the wrong key is therefore caught only when createView receives an item of the wrong type.
     */
    public final Map viewParsers;


    public ViewParserFactory() {
        // mapOf keeps the last pair for a duplicate key, so two entries with the same id would
        // drop the earlier view parser without any error. The shown view parser classes are
        // package-private, so from outside this package they can be reached only through this map.
        viewParsers = MapsKt.mapOf(
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.getId(),
                        new IconWithTitleAndTextViewParser())
                ,
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.getId(),
                        new HeaderWithTextViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.HEADER_FOR_SUBSECTION.getId(),
                        new HeaderForSubsectionViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.BUTTON.getId(),
                        new ButtonViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.getId(),
                        new TextWithCheckViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD.getId(),
                        new CheckboxWithEditFieldViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT.getId(),
                        new TextViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.BUTTON_AND_MENU_DOTS.getId(),
                        new ButtonAndMenuDotsViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.CHECKBOX_WITH_EDIT_FIELD_AND_ITEMS.getId(),
                        new CheckboxWithEditFieldAndItemsViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_BUTTON_AND_HINT.getId(),
                        new TextWithButtonAndHintViewParser()),
                new Pair<Integer, ViewFactory>(
                        PayDeliveryFragmentContract.View.ItemType.TARIFF_SALE_BLOCK.getId(),
                        new TariffSaleBlockViewParser())
        );
    }


}
