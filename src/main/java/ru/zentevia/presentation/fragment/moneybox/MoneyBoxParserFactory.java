/*
 * Builds a lookup from item-type id to the parser for that type, covering four types: balance,
 * text, trade block and trade up-list. mapOf with several pairs keeps insertion order, and if two
 * types shared an id the later parser would replace the earlier one.
 */
package ru.zentevia.presentation.fragment.moneybox;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MoneyBoxParserFactory {
    /**
     * Keys are the ItemType ids, the same ids PageAdapter uses as view types; values are the
     * parser instances.
     */
    public final Map parsers;

    public MoneyBoxParserFactory() {
        Pair balancePair = new Pair<>(MoneyBoxContract.View.ItemType.BALANCE_VIEW.getId(), new BalanceViewParser());
        Pair textPair = new Pair<>(MoneyBoxContract.View.ItemType.TEXT_VIEW.getId(), new TextViewParser());
        Pair tradePair = new Pair<>(MoneyBoxContract.View.ItemType.TRADE_MONEY_BLOCK.getId(), new TradeMoneyViewParser());
        Pair upListPair = new Pair<>(MoneyBoxContract.View.ItemType.TRADE_MONEY_UPLIST_BLOCK.getId(), new TradeMoneyUpListViewParser());

        this.parsers = MapsKt.mapOf(
                balancePair,
                textPair,
                tradePair,
                upListPair
        );
    }
}
