package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract$View$ItemType;

/**
 * Maps each item type id to the parser that builds its row model. The keys are the same ItemType
 * ids the adapter uses as view types, so a new ItemType needs an entry here and a case in the
 * adapter.
 */
public final class TemplateParserFactory {
    public final Map parsersByType;

    public TemplateParserFactory() {
        // Each parser is keyed by the id it accepts; TextParser, for one, rejects any template
        // whose id is not TEXT.id.
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.SECURE_DELIVERY_SERVICE.id, new SecureDeliveryServiceParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.SECURE_DELIVERY_DIVIDER.id, new SecureDeliveryDividerParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.SAFE_DEAL_SERVICE_OFF.id, new SaveDealServiceOffParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.DELIVERY_PROVIDER_BLOCK.id, new DeliveryProviderBlockParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.RADIO_BTN_ROW.id, new RadioBtnParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.DELIVERY_BY_AGREEMENT.id, new DeliveryByAgreementParser()), new kotlin.Pair(SecureDeliveryFragmentContract$View$ItemType.TEXT.id, new TextParser())};
        this.parsersByType = MapsKt.mapOf(pairs);
    }
}
