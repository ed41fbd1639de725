/*
 * Holds a CheckedTextView as the root of a ViewBinding, and getRoot returns it as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
    /**
     * Callers that need the checked state should read this field, because getRoot widens it to
     * View.
     */
    @NonNull
    public final CheckedTextView root;

    private ItemSpinnerDropdownBinding(@NonNull CheckedTextView checkedTextView, @NonNull CheckedTextView checkedTextView2) {
        this.root = checkedTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
