/*
 * A second listener of the same form: a tap opens the owning sale screen's decline sheet with the
 * RETURN_PAYMENT context.
 */
package ru.zentevia.presentation.fragment.trades.sales.page;

import android.view.View;

import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;

class SaleFragment$3 implements View.OnClickListener {

    public final SaleFragment fragment;

    public SaleFragment$3(SaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openDeclineSheet(AbstractTradeFragment.BottomSheetContext.RETURN_PAYMENT);
    }
}
