/*
 * Click listener for one menu button that passes its stored AdvertisingMenuItem to the given
 * function, whichever view was clicked.
 */
package ru.zentevia.presentation.fragment.advertising.list.view;

import android.view.View;

import unnamed.ValueFunction;

public final class CampaignActionClickListener implements View.OnClickListener {

    public final ValueFunction onClick;
    public final AdvertisingMenuItem item;

    public CampaignActionClickListener(ValueFunction onClick, AdvertisingMenuItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        final int viewType = CampaignActionViewHolder.VIEW_TYPE;
        onClick.invoke(item);
    }
}
