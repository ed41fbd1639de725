/*
 * Holder for one ActualItemView, kept in contentView so binding code can reach it without casting
 * itemView.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

public final class OneCountActualViewHolder extends RecyclerView.ViewHolder {

    public final ActualItemView contentView;

    public OneCountActualViewHolder(ActualItemView actualItemView) {
        super(actualItemView);
        this.contentView = actualItemView;
    }
}
