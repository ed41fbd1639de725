/*
 * Binds one sell item's data to a click: each click passes the data captured at construction to
 * the action and ignores the clicked View.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ValueFunction;

public final class SellItemClickListener implements View.OnClickListener {

    /**
     * Receives the same data object on every click, so repeated clicks deliver identical input.
     */
    public final ValueFunction action;
    public final MainScreenContract.View.SellItemData data;

    public SellItemClickListener(ValueFunction action, MainScreenContract.View.SellItemData data) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int i = SellItemViewHolder.DEFAULT_INDEX;
        action.invoke(data);
    }
}
