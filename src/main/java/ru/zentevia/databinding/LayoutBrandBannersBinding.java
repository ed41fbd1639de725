package ru.zentevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.we3;

/**
 * Binding rooted at a ConstraintLayout; getRoot returns the instance passed to the private
 * constructor.
 */
public final class LayoutBrandBannersBinding implements we3 {
    public final ConstraintLayout rootView;

    private LayoutBrandBannersBinding(ConstraintLayout rootView, RecyclerView collectionRecyclerView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
