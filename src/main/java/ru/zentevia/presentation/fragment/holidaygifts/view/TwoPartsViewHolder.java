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
        // Throws ClassCastException unless the item view is a TwoItemsView.
        twoItemsView = (TwoItemsView) itemView;
    }
}
