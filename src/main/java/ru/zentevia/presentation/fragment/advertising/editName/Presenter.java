/*
 * Holds the campaign list model and the edit-name view for the rename screen. The rename callback
 * passes counter to the model as the campaign id, and counter is an int that starts at zero.
 */
package ru.zentevia.presentation.fragment.advertising.editName;

import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.presentation.fragment.advertising.list.CampaignListModel;

import unnamed.EditNameView;

public final class Presenter {
    public final CampaignListModel model;
    public final EditNameView view;
    public int counter;

    public Presenter(CampaignListModel model, EditNameView view) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        this.model = model;
        this.view = view;
    }
}
