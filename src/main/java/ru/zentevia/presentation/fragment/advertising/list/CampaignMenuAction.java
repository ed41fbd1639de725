/*
 * A no-argument callback bound to one campaign row. When invoked, it takes the campaign out of the
 * row's CampaignData and asks the fragment's view-ready callback to open that campaign's info
 * screen.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import androidx.annotation.NonNull;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.CampaignData;

import unnamed.CampaignMenuListener;
import kotlin.jvm.functions.Function0;

public final class CampaignMenuAction implements Function0 {

    @NonNull
    public final CampaignMenuViewHolder holder;

    @NonNull
    public final Object data;

    public CampaignMenuAction(@NonNull final CampaignMenuViewHolder holder, @NonNull Object data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public Object invoke() {
        @NonNull final CampaignMenuListener actionListener = holder.actionListener;
        // data must be a CampaignData or this cast throws; getData supplies the campaign that is
        // passed on.
        @NonNull final AdvertisingCampaign campaign = ((CampaignData) data).getData();

        // The listener cast requires the ContextualAdvertisingPageFragment itself. While the
        // fragment's viewReadyCallback is null, the tap does nothing.
        final CampaignListPresenter$viewIsReady$1 callback = ((ContextualAdvertisingPageFragment) actionListener).viewReadyCallback;
        if (callback != null) {
            callback.openCampaignInfo(campaign);
        }

        // Unit.INSTANCE is returned to Kotlin callers whether or not the callback ran.
        return Unit.INSTANCE;
    }

}
