/*
 * Wraps a three-tile row view and fills each of its three slots with the matching part's title,
 * image and press callback.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ThreePartsViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ThreeItemsView threeItemsView;

    public ThreePartsViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast requires the row view to be a ThreeItemsView.
        threeItemsView = (ThreeItemsView) itemView;
    }

    /** Written from the legacy NewYearRubricsAdapter, which binds its own items through the holder. */
    public void bind(ru.zentevia.fragment.newyearrubric.view.ThreePartsItem item) {
        threeItemsView.setFirstTitle(item.getFirstPart().getTitle());
        threeItemsView.setFirstImageUrl(item.getFirstPart().getImageUrl());
        threeItemsView.setSecondTitle(item.getSecondPart().getTitle());
        threeItemsView.setSecondImageUrl(item.getSecondPart().getImageUrl());
        threeItemsView.setThirdTitle(item.getThirdPart().getTitle());
        threeItemsView.setThirdImageUrl(item.getThirdPart().getImageUrl());
        // Each slot's own item view gets a listener that calls that part's callback, so a press on
        // the second slot runs only the second part's action; binding again replaces all three
        // listeners.
        threeItemsView.getFirstItemView().setOnClickListener(v -> item.getFirstPart().getPressed().invoke());
        threeItemsView.getSecondItemView().setOnClickListener(v -> item.getSecondPart().getPressed().invoke());
        threeItemsView.getThirdItemView().setOnClickListener(v -> item.getThirdPart().getPressed().invoke());
    }
}
