/*
 * Binding for a bonuses card item that stores only its CardView root. The recycler view given to
 * the constructor is not kept.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BonusesContainerItemBinding implements ViewBinding {
    public final CardView rootView;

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
