/*
 * Holds a root typed as plain View for a ViewBinding, and getRoot returns that same object.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutBoxberryInfoBinding implements ViewBinding {
    @NonNull
    public final View root;

    /**
     * The first argument becomes root. The parameters include a LayoutBoxberryNumberBinding, whose
     * own root is a LinearLayout.
     */
    private LayoutBoxberryInfoBinding(@NonNull View view, @NonNull TextView textView, @NonNull LayoutBoxberryNumberBinding layoutBoxberryNumberBinding, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.root = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
