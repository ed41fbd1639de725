/*
 * Implements ViewBinding for a FrameLayout root; the private constructor also takes a ListView but
 * keeps only the root, which getRoot returns as a View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsTypographyBinding implements ViewBinding {

    public final FrameLayout root;


    private FragmentDsTypographyBinding(
            @NonNull FrameLayout root,
            @NonNull ListView typographyDs
    ) {
        this.root = root;
    }

    /**
     * Returns the same root the constructor stored, widened to View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
