/*
 * Handles the confirm button of the tariff payment dialog: it reads the selected card's tariff id,
 * posts a progress-bar event on RxBus, then hands the id to the buy callback of the
 * TradeViewHolder that bound the view.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.DialogInterface;

import ru.zentevia.common.rxBus.RxBus;

import unnamed.TradeMoneyListener;

public final class TradeMoneyClickListener implements DialogInterface.OnClickListener {

    public final TradeMoneyView tradeView;

    public TradeMoneyClickListener(TradeMoneyView tradeView) {
        this.tradeView = tradeView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TradeMoneyListener listener = tradeView.listener;

        // With no listener set on the view, the click does nothing at all, not even the progress
        // event.
        if (listener != null) {
            CardData card = tradeView.cardsCompilationView.getSelectedCard();
            int tariffId = card.tariffId;

            tradeView.cardsCompilationView.getSelectedCard();
            // The listener is the one set by TradeViewHolder.
            TradeViewHolder$bind$1 holderListener = (TradeViewHolder$bind$1) listener;
            RxBus.postEvent(Boolean.TRUE, "MB_SHOW_PROGRESS_BAR");
            holderListener.holder.buyCallback.invoke(tariffId);
        }
    }
}
