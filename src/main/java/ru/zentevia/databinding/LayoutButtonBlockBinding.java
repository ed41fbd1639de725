/*
 * Binding for a ConstraintLayout-rooted layout with a single AppCompatButton. It keeps the root
 * for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The constructor is private, so instances are created only from within this class.
     */
    private LayoutButtonBlockBinding(ConstraintLayout rootView, AppCompatButton actionButton) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
