/*
 * Holds a ConstraintLayout as the root of a ViewBinding, and getRoot returns it unchanged as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutAdditionalMessageBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The ConstraintLayout passed first is stored as root, ahead of the Button and two TextViews.
     */
    private LayoutAdditionalMessageBlockBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
