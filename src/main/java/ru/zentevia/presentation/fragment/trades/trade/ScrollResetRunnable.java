package ru.zentevia.presentation.fragment.trades.trade;

import android.view.View;

public final class ScrollResetRunnable implements Runnable {

    public final AbstractTradeFragment$5 owner;

    public ScrollResetRunnable(AbstractTradeFragment$5 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AbstractTradeFragment fragment = this.owner.a;
        // Scroll is reset before the view is made visible, so it never appears at a previous
        // scroll offset.
        fragment.binding.nestedScrollView.setScrollY(0);
        fragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
    }
}
