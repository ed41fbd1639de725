/*
 * Holds a card view for a RecyclerView list and keeps it in cardView; a null view is rejected.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final View cardView;

    public CardItemHolder(View cardView) {
        super(cardView);
        cardView.getClass();
        this.cardView = cardView;
    }
}
