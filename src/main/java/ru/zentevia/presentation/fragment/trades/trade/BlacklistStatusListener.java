package ru.zentevia.presentation.fragment.trades.trade;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.ActionCallback;
import unnamed.TradeFragmentAction;

public final class BlacklistStatusListener implements ActionCallback {

    public final AbstractTradeFragment fragment;

    public BlacklistStatusListener(AbstractTradeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Progress is shown before the request starts. The success and failure actions differ only in
     * their code: 3 for success, 0 for failure.
     */
    public final void onAction(long id) {
        AbstractTradeFragment fragment = this.fragment;
        fragment.showProgress();
        TradeRequestController controller = fragment.tradeRequestController;
        TradeFragmentAction onSuccess = new TradeFragmentAction(fragment, 3);
        TradeFragmentAction onFailure = new TradeFragmentAction(fragment, 0);
        // Launches the blacklist status change in the controller's lifecycle scope
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controller.lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new TradeRequestController$changeBlacklistStatus$1(controller, id, onSuccess, onFailure, null));
    }
}
