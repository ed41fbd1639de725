/*
 * Implements ViewBinding for a tree rooted at a FrameLayout; the private constructor also takes a
 * FrameLayout and three TextView views but stores just the root, which getRoot returns as a View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsNavigationBinding implements ViewBinding {

    /**
     * Final and assigned once, so it stays the same view after construction.
     */
    public final FrameLayout root;


    private FragmentDsNavigationBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout rootContainerMenuNavigation,
            @NonNull TextView description,
            @NonNull TextView menuContainer,
            @NonNull TextView descriptionNavigationFullscreen
    ) {
        this.root = root;
    }

    /**
     * Returns the stored root unchanged, null included.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
