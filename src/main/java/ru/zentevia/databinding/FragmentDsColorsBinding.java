/*
 * Implements ViewBinding for a FrameLayout root; the private constructor also receives a ListView
 * but stores only the root, which getRoot returns as a View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsColorsBinding implements ViewBinding {

    public final FrameLayout root;


    private FragmentDsColorsBinding(
            @NonNull FrameLayout root,
            @NonNull ListView colorsDs
    ) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
