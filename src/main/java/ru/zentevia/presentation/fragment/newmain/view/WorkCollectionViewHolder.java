/*
 * RecyclerView holder that keeps the WorkCollectionItemView its row was built with, so
 * onBindViewHolder can fill it without casting.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class WorkCollectionViewHolder extends RecyclerView.ViewHolder {

    public final WorkCollectionItemView workItemView;

    public WorkCollectionViewHolder(WorkCollectionItemView itemView) {
        super(itemView);

        this.workItemView = Objects.requireNonNull(itemView);
    }
}
