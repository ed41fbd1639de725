/*
 * Maps the ItemType ids of HEADER, SERVICES and ADVANCED_SERVICES to the parser that builds that
 * section's view data, each created once per factory. Looking up any other id in parsers returns
 * null.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

public final class TemplateParserFactory {
    public final Map parsers;

    public TemplateParserFactory() {
        Integer headerKey = BankCardFragmentContract.View.ItemType.HEADER.getId();
        HeaderParser headerParser = new HeaderParser();
        Pair headerPair = new Pair<>(headerKey, headerParser);
        Integer servicesKey = BankCardFragmentContract.View.ItemType.SERVICES.getId();
        ServicesParser servicesParser = new ServicesParser();
        Pair servicesPair = new Pair<>(servicesKey, servicesParser);
        Integer advancedServicesKey = BankCardFragmentContract.View.ItemType.ADVANCED_SERVICES.getId();
        AdvancedServicesParser advancedServicesParser = new AdvancedServicesParser();
        // Kotlin's mapOf keeps the last pair when keys repeat, so the three ItemType ids must
        // differ for all three parsers to stay reachable.
        this.parsers = MapsKt.mapOf(headerPair, servicesPair, new Pair<>(advancedServicesKey, advancedServicesParser));
    }
}
