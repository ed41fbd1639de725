/*
 * Handles two clicks on a campaign in the list. openCampaignInfo opens ViewCampaignInfoFragment
 * with the campaign's id in its arguments and a listener built around the list presenter.
 * onActionClicked passes the id and the paid-before flag to the router's item-selection
 * navigation, together with callbacks bound to the presenter and to the campaign.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;

import unnamed.CampaignListAction;
import unnamed.CampaignResultHandler;
import unnamed.ConstantValueSupplier;
import unnamed.SwitchTask;

public final class CampaignListPresenter$viewIsReady$1 {
    public final CampaignListPresenter presenter;

    public CampaignListPresenter$viewIsReady$1(CampaignListPresenter presenter) {
        this.presenter = presenter;
    }

    public final void openCampaignInfo(AdvertisingCampaign data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Integer id = data.getId();
        // A campaign without an id is silently ignored here, while onActionClicked throws in the
        // same case.
        if (id != null) {
            int intValue = id.intValue();
            CampaignListPresenter campaignListPresenter = this.presenter;
            Router router = campaignListPresenter.router;
            CampaignListAction campaignListAction = new CampaignListAction(campaignListPresenter, 6);
            NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
            ViewCampaignInfoFragment.Companion companion = ViewCampaignInfoFragment.Companion;
            SwitchTask switchTask = new SwitchTask(campaignListAction, 25);
            companion.getClass();
            ViewCampaignInfoFragment viewCampaignInfoFragment = new ViewCampaignInfoFragment();
            // The listener is assigned before navigation, so it is in place before the fragment is
            // shown.
            viewCampaignInfoFragment.promoKeyListener = (kotlin.jvm.functions.Function0) switchTask;
            Bundle bundle = new Bundle();
            // Values in the arguments Bundle are restored by the framework if the fragment is
            // recreated.
            bundle.putInt("campaign_id", intValue);
            viewCampaignInfoFragment.setArguments(bundle);
            navigationEvent.getClass();
            NavigationEvent.navigate(viewCampaignInfoFragment);
        }
    }

    public final void onActionClicked(AdvertisingCampaign data) {
        CampaignListPresenter campaignListPresenter = this.presenter;
        Router router = campaignListPresenter.router;
        Integer id = data.getId();
        // Throws NullPointerException for a campaign that has no id or no paid-before flag;
        // nothing is skipped here.
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        Boolean campaignWasBeforePayed = data.getCampaignWasBeforePayed();
        Intrinsics.checkNotNull(campaignWasBeforePayed);
        router.navigateToItemSelection(intValue, campaignWasBeforePayed.booleanValue(), new CampaignListAction(campaignListPresenter, 2), new CampaignResultHandler(campaignListPresenter, data, 3), new ConstantValueSupplier(11));
    }
}
