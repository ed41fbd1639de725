package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import unnamed.RootViewHolder;

/**
 * Binding whose only view is the LinearLayout root returned by getRoot.
 */
public final class FragmentFavoritesSearchTabBinding implements RootViewHolder {
    public final LinearLayout rootLayout;

    private FragmentFavoritesSearchTabBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
