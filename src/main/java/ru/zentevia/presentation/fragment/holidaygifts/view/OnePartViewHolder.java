/*
 * Wraps a single-tile row view and binds a tile's title, image and press callback to it.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OnePartViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final OneItemView oneItemView;

    public OnePartViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast requires the row view to be a OneItemView.
        oneItemView = (OneItemView) itemView;
    }

    /** Written from the legacy NewYearRubricsAdapter, which binds its own items through the holder. */
    public void bind(ru.zentevia.fragment.newyearrubric.view.OnePartItem item) {
        oneItemView.setTitle(item.getTitle());
        oneItemView.setImageUrl(item.getImageUrl());
        // A view holds one click listener, so each bind replaces the earlier one and a recycled
        // view only runs the press of the item it last showed.
        oneItemView.setOnClickListener(v -> item.getPressed().invoke());
    }
}
