package ru.zentevia.presentation.fragment.trades.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;

public final class BlacklistStatusListener implements ActionCallback {

    public final AbstractTradeFragment fragment;

    public BlacklistStatusListener(AbstractTradeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Progress is shown before the request starts. Success hides it and reloads the purchase (so the
     * review block is rebuilt); failure only hides it.
     */
    public final void onAction(long id) {
        AbstractTradeFragment fragment = this.fragment;
        fragment.showProgress();
        TradeRequestController controller = fragment.tradeRequestController;
        Function0<Unit> onSuccess = () -> {
            fragment.hideProgress();
            fragment.loadPurchase();
            return Unit.INSTANCE;
        };
        Function0<Unit> onFailure = () -> {
            fragment.hideProgress();
            return Unit.INSTANCE;
        };
        // Launches the blacklist status change in the fragment's lifecycle scope
        controller.changeBlacklistStatus(id, onSuccess, onFailure);
    }
}
