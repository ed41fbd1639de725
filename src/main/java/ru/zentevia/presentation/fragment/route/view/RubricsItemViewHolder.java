/*
 * Plain holder that keeps a typed reference to its RubricsItemView, so an adapter can bind it
 * without casting.
 */
package ru.zentevia.presentation.fragment.route.view;

import androidx.recyclerview.widget.RecyclerView;

public final class RubricsItemViewHolder extends RecyclerView.ViewHolder {

    public final RubricsItemView rubricItemView;

    public RubricsItemViewHolder(RubricsItemView itemView) {
        super(itemView);
        rubricItemView = itemView;
    }

}
