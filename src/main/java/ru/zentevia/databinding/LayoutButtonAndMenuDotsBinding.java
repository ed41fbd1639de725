/*
 * Binding for a ConstraintLayout-rooted layout holding an AppCompatButton and an ImageButton.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonAndMenuDotsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private LayoutButtonAndMenuDotsBinding(ConstraintLayout rootView, AppCompatButton actionButton, ImageButton menuDotsImageButton) {
        this.rootView = rootView;
    }

    /**
     * getRoot is final and returns the stored ConstraintLayout as a View.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
