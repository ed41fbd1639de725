/*
 * Plain holder that keeps a typed reference to its rubric tile, so PopularRubricsAdapter can bind
 * the title, url and click without casting.
 */
package ru.zentevia.presentation.fragment.route.view;

import androidx.recyclerview.widget.RecyclerView;

public final class PopularRubricItemViewHolder extends RecyclerView.ViewHolder {

    public final PopularRubricItemView rubricItemView;

    public PopularRubricItemViewHolder(PopularRubricItemView itemView) {
        super(itemView);
        rubricItemView = itemView;
    }

}
