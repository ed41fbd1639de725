/*
 * Holds the parser for each template type, keyed by ItemType id, so a template can be routed to
 * the parser whose id check it passes. The checklist parser is also kept in its own field, so the
 * same instance is reachable both directly and through the map.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import unnamed.ActionDispatcher2;
import unnamed.ShopRulesActionFactory;
import unnamed.ValueFunction;

public final class TemplateParserFactory {

    /**
     * This must be declared before parsersByType. Field initializers run in order, and the map
     * reads this field, so it would store null if the order were swapped.
     */
    public final SubheaderWithChecklistParser checklistParser = new SubheaderWithChecklistParser();

    /**
     * Ids come from getId() on each ItemType. A template id with no entry gives null on lookup.
     */
    public final Map<Integer, ShopRulesActionFactory> parsersByType = MapsKt.mapOf(new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.HEADER.getId()), new HeaderParser()), new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.CHECKLIST_WITH_SUBHEADER.getId()), this.checklistParser), new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.PROMO_SERVICE_BLOCK.getId()), new PromoParser()), new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.BANK_CARD.getId()), new BankCardParser()), new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.BANK_CARD.getId()), new BankCardParser()), new Pair(Integer.valueOf(ShopRulesFragmentContract.View.ItemType.CURRENCY.getId()), new CurrencyParser()));

    /**
     * Its constructor argument differs from the one used in SubheaderWithChecklistParser's
     * dispatcher.
     */
    public ValueFunction templateMapper = new ActionDispatcher2(25);
}
