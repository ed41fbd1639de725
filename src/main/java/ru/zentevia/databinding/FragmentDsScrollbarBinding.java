/*
 * Implements ViewBinding for a FrameLayout-rooted tree; the private constructor takes the root,
 * another FrameLayout and four TextView views, stores only the root, and getRoot returns it as a
 * View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentDsScrollbarBinding implements ViewBinding {

    /**
     * Final and set once, so it never changes for the life of the binding.
     */
    public final FrameLayout root;


    private FragmentDsScrollbarBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout mainContainerScrollbar,
            @NonNull TextView lengthScrollbarHorizontal,
            @NonNull TextView textView,
            @NonNull TextView lengthScrollbarHorizontalLabel,
            @NonNull TextView scrollbar
    ) {
        this.root = root;
    }

    /**
     * Satisfies ViewBinding by returning the stored root; a null root would come back as null.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
