/*
 * Binds a checkbox-and-text layout whose root is typed only as View; the constructor also takes an
 * error text, a MaterialCheckBox and an optional checkbox label.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class LayoutWithCheckboxAndTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private LayoutWithCheckboxAndTextBinding(@NonNull View rootView, @NonNull TextView errorText,
            @NonNull MaterialCheckBox checkboxButton,
            @Nullable TextView checkboxText) {
        // The root is kept as given, with no cast.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
