/*
 * Starts loading the campaign list for the advertising page. It shows the fragment's progress
 * indicator, then asks the model to load campaigns. The model gets a CampaignDataHandler and a
 * CampaignListAction, both bound to this presenter, to receive the outcome.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CampaignListAction;

/**
 * The model, fragment and router are fixed at construction and must be non-null.
 */
public final class CampaignListPresenter {
    public final CampaignListModel model;
    public final ContextualAdvertisingPageFragment fragment;
    public final Router router;

    public CampaignListPresenter(CampaignListModel model, ContextualAdvertisingPageFragment fragment, Router router) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(router, "router");
        this.model = model;
        this.fragment = fragment;
        this.router = router;
    }

    public final void loadCampaigns() {
        // Shown before the request is started.
        this.fragment.setProgressVisible(true);
        CampaignDataHandler campaignDataHandler = new CampaignDataHandler(this);
        CampaignListAction campaignListAction = new CampaignListAction(this, 0);
        CampaignListModel campaignListModel = this.model;
        // Starts loading the campaigns in a coroutine
        campaignListModel.loadCampaigns((kotlin.jvm.functions.Function1) campaignDataHandler, campaignListAction);
    }
}
