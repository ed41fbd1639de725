/*
 * Runs the pressed callback of a promo item when its button is tapped. The stored ViewData is cast
 * to PromoData on each click, so it must be of that type; PromoViewHolder attaches this listener
 * only after checking that it is.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.view.View;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class PromoClickListener implements View.OnClickListener {

    public final ViewData data;

    public PromoClickListener(ViewData data) {
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = PromoViewHolder.DEFAULT_VALUE;
        ((ShopRulesFragmentContract.View.PromoData) data).getPressed().invoke();
    }
}
