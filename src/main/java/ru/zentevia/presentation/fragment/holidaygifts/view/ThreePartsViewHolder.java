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
        // Throws ClassCastException unless the item view is a ThreeItemsView.
        threeItemsView = (ThreeItemsView) itemView;
    }
}
