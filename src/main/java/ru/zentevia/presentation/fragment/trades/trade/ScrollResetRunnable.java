/*
 * Scrolls the trade fragment's nested scroll view back to the top and only then makes it visible,
 * so the content appears already at its start.
 */
package ru.zentevia.presentation.fragment.trades.trade;

import android.view.View;

public final class ScrollResetRunnable implements Runnable {

    public final AbstractTradeFragment owner;

    public ScrollResetRunnable(AbstractTradeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AbstractTradeFragment fragment = this.owner;
        fragment.binding.nestedScrollView.setScrollY(0);
        fragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
    }
}
