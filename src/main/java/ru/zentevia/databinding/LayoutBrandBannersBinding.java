/*
 * Binding for a ConstraintLayout-rooted layout with one RecyclerView. Only the root is kept in a
 * field.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandBannersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private LayoutBrandBannersBinding(ConstraintLayout rootView, RecyclerView collectionRecyclerView) {
        this.rootView = rootView;
    }

    /**
     * Hands back the same ConstraintLayout instance given to the constructor, typed as View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
