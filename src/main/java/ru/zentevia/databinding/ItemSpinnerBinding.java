/*
 * Wraps one TextView as the root of a ViewBinding, and getRoot returns it typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    /**
     * Stores the first TextView as root; the field is final, so the binding keeps that one view.
     */
    private ItemSpinnerBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.root = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
