package ru.zentevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.we3;

/**
 * Binding rooted at a ConstraintLayout; getRoot returns that layout typed as View.
 */
public final class LayoutButtonBlockBinding implements we3 {
    public final ConstraintLayout rootView;

    private LayoutButtonBlockBinding(ConstraintLayout rootView, AppCompatButton actionButton) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
