/*
 * Carries its TradeViewHolder so TradeMoneyClickListener can reach that holder's buyCallback; it
 * declares no methods.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import unnamed.TradeMoneyListener;

public final class TradeViewHolder$bind$1 implements TradeMoneyListener {
    public final TradeViewHolder holder;

    public TradeViewHolder$bind$1(TradeViewHolder tradeViewHolder) {
        this.holder = tradeViewHolder;
    }
}
