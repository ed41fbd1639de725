package ru.zentevia.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.RootViewHolder;

public final class BonusesContainerItemBinding implements RootViewHolder {
    public final CardView rootView;

    /**
     * Only the CardView root is kept, and the bonuses RecyclerView is not exposed.
     */
    private BonusesContainerItemBinding(
            CardView rootView,
            RecyclerView recyclerViewBonuses
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
