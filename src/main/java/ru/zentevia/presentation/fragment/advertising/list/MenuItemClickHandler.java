/*
 * Receives the AdvertisingMenuItem chosen in a campaign row's action menu and forwards it,
 * together with that row's campaign, to the fragment's handleMenuItem. The stored $id selects a
 * switch branch. Both branches do the same forwarding, so every index gives the same result.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import androidx.annotation.NonNull;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.CampaignData;
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;

import unnamed.CampaignMenuListener;
import unnamed.ValueFunction;

public final class MenuItemClickHandler implements ValueFunction {

    @NonNull
    public final CampaignMenuViewHolder holder;

    @NonNull
    public final Object data;

    /**
     * Chooses the switch branch in invoke: 0 takes the first case and any other value takes the
     * default.
     */
    public final int $id;

    public MenuItemClickHandler(@NonNull final CampaignMenuViewHolder holder, @NonNull Object data, int index) {
        $id = index;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public Object invoke(Object o) {
        switch ($id) {
            case 0: {
                final int menuTypeId = CampaignMenuViewHolder.menuTypeId;
                // The argument must be an AdvertisingMenuItem, or this cast throws.
                @NonNull final AdvertisingMenuItem item = (AdvertisingMenuItem) o;

                // The listener must be the ContextualAdvertisingPageFragment, or the
                // cast below throws.
                @NonNull final CampaignMenuListener actionListener = holder.actionListener;
                // data must hold a CampaignData, whose getData gives the campaign the chosen
                // action applies to.
                @NonNull final AdvertisingCampaign campaign = ((CampaignData) data).getData();

                ((ContextualAdvertisingPageFragment) actionListener).handleMenuItem(campaign, item);

                return Unit.INSTANCE;
            }
            // Runs the same steps as case 0 and is reached for every $id other than 0.
            default: {
                final int menuTypeId = CampaignMenuViewHolder.menuTypeId;
                @NonNull final AdvertisingMenuItem item = (AdvertisingMenuItem) o;

                @NonNull final CampaignMenuListener actionListener = holder.actionListener;
                @NonNull final AdvertisingCampaign campaign = ((CampaignData) data).getData();

                ((ContextualAdvertisingPageFragment) actionListener).handleMenuItem(campaign, item);

                return Unit.INSTANCE;
            }
        }

    }

}
