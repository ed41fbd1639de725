/*
 * Wraps a header row view and copies a header's title and image address into it when bound.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderItemView headerView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast requires the row view to be a HeaderItemView; any other view fails here with a
        // ClassCastException.
        headerView = (HeaderItemView) itemView;
    }

    /** Written from the legacy NewYearRubricsAdapter, which binds its own items through the holder. */
    public void bind(ru.zentevia.fragment.newyearrubric.view.HeaderItem header) {
        headerView.setTitle(header.getTitle());
        headerView.setImageUrl(header.getImageUrl());
    }
}
