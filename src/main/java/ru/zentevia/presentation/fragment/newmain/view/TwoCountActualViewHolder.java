/*
 * RecyclerView holder for a TwoCountActualItemView that gives the view full parent width and
 * content height, so the two-item row spans the list.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class TwoCountActualViewHolder extends RecyclerView.ViewHolder {

    public final TwoCountActualItemView actualItemView;

    public TwoCountActualViewHolder(TwoCountActualItemView itemView) {
        super(itemView);

        this.actualItemView = Objects.requireNonNull(itemView);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
