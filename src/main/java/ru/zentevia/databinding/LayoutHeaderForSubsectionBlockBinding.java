/*
 * Binding for a ConstraintLayout-rooted header layout containing one TextView, all_items.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderForSubsectionBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Only rootView is assigned, and getRoot returns it as a View.
     */
    private LayoutHeaderForSubsectionBlockBinding(ConstraintLayout rootView, TextView all_items) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
