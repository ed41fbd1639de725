/*
 * Binding for a layout whose root is itself an AutoCompleteTextView. getRoot returns that text
 * field directly, with no container around it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class AutocompleteTextviewLayoutBinding implements ViewBinding {
    public final AutoCompleteTextView rootView;

    private AutocompleteTextviewLayoutBinding(
            AutoCompleteTextView autoCompleteTextView
    ) {
        this.rootView = autoCompleteTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
