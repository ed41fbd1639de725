/*
 * Binding for a ConstraintLayout-rooted block with two ImageViews, a header TextView and a nested
 * ConstraintLayout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutExpandableBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * rootView and viewContainerLayout share the ConstraintLayout type. Only the first argument is
     * stored.
     */
    private LayoutExpandableBlockBinding(ConstraintLayout rootView, ImageView expandableBlockHeadChevronImageView, ImageView expandableBlockHeadEditImageView, TextView expandableBlockHeadTextView, ConstraintLayout viewContainerLayout) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
