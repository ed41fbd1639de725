/*
 * Holds one LooksListItemView for the looks list. onClickHandler starts with a default value and
 * is overwritten by LooksListAdapter on each bind, while the click listener is set only once,
 * here, with a reference to this holder.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import unnamed.ComposeProviderLambda;
import unnamed.ViewClickDispatcher;
import kotlin.jvm.functions.Function0;

public final class LooksListViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final LooksListItemView looksItemView;
    public Function0 onClickHandler;

    public LooksListViewHolder(LooksListItemView itemView) {
        super(itemView);
        this.looksItemView = Objects.requireNonNull(itemView);
        onClickHandler = new ComposeProviderLambda(13);
        itemView.setOnClickListener(
                new ViewClickDispatcher(this, 7)
        );
    }

}
