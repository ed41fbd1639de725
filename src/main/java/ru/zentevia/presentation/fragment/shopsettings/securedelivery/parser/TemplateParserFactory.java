/*
 * Builds a fixed lookup table from an item type id to the parser object for that kind of row. It
 * covers the seven ItemType values listed in the constructor. The table is filled once per factory
 * instance and is exposed through a public field, so callers can look up a parser by the id a
 * template carries.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

public final class TemplateParserFactory {
    public final Map parsersByType;

    public TemplateParserFactory() {
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.getId(), new SecureDeliveryServiceParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.getId(), new SecureDeliveryDividerParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.getId(), new SaveDealServiceOffParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.DELIVERY_PROVIDER_BLOCK.getId(), new DeliveryProviderBlockParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.RADIO_BTN_ROW.getId(), new RadioBtnParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.DELIVERY_BY_AGREEMENT.getId(), new DeliveryByAgreementParser()), new kotlin.Pair(SecureDeliveryFragmentContract.View.ItemType.TEXT.getId(), new TextParser())};
        // Kotlin's mapOf keeps the last pair when two pairs share a key, so a repeated type id
        // would leave only the later parser reachable.
        this.parsersByType = MapsKt.mapOf(pairs);
    }
}
