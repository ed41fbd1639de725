/*
 * Wraps a text block layout whose root is a ConstraintLayout, and gives callers that root through
 * the ViewBinding interface.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private LayoutTextBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constructor's root unchanged, widened to View.
        return rootView;
    }
}
