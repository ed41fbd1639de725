/*
 * Wraps a layout whose root LinearLayout is the only view bound, and returns that root from
 * getRoot to meet the ViewBinding contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFavoritesSearchTabBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private FragmentFavoritesSearchTabBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
