/*
 * Binds the up-list block of the money-box page: after checking that the data is
 * TradeMoneyUpListBlockData and the view a TradeMoneyUpListView, it passes the title, promotions
 * list and info block straight to the view.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;

final class TradeUpListViewHolder extends PageViewHolder {

    public final View view;

    public TradeUpListViewHolder(@NonNull View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void bind(@NonNull ViewData data) {
        if (!(data instanceof MoneyBoxContract.View.TradeMoneyUpListBlockData)) {
            // Either mismatch surfaces as the plain Exception thrown through rethrow, so callers
            // see it although bind declares no checked exception.
            throw rethrow(new Exception("invalid data type"));
        }
        if (!(view instanceof TradeMoneyUpListView)) {
            throw rethrow(new Exception("invalid data type"));
        }
        TradeMoneyUpListView upListView = (TradeMoneyUpListView) view;
        MoneyBoxContract.View.TradeMoneyUpListBlockData upListData = (MoneyBoxContract.View.TradeMoneyUpListBlockData) data;
        upListView.setTitle(upListData.getTitle());
        upListView.setUpListCards(upListData.getPromotionsList());
        upListView.setInfoBlock(upListData.getInfoBlock());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
