/*
 * Wraps a two-tile row view and binds each slot's title, image and press callback from the
 * matching part.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TwoPartsViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final TwoItemsView twoItemsView;

    public TwoPartsViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast requires the row view to be a TwoItemsView.
        twoItemsView = (TwoItemsView) itemView;
    }

    /** Written from the legacy NewYearRubricsAdapter, which binds its own items through the holder. */
    public void bind(ru.zentevia.fragment.newyearrubric.view.TwoPartsItem item) {
        twoItemsView.setFirstTitle(item.getFirstPart().getTitle());
        twoItemsView.setFirstImageUrl(item.getFirstPart().getImageUrl());
        twoItemsView.setSecondTitle(item.getSecondPart().getTitle());
        twoItemsView.setSecondImageUrl(item.getSecondPart().getImageUrl());
        // Listeners go on the slot views rather than on the whole row, so each slot runs its own
        // part's callback; a rebind replaces both.
        twoItemsView.getFirstItemView().setOnClickListener(v -> item.getFirstPart().getPressed().invoke());
        twoItemsView.getSecondItemView().setOnClickListener(v -> item.getSecondPart().getPressed().invoke());
    }
}
