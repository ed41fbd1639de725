/*
 * Holds the FrameLayout root of a confirmation dialog layout and returns it through
 * ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDisableSafePurchaseDialogBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * Private; root is set once here and never reassigned.
     */
    private FragmentDisableSafePurchaseDialogBinding(FrameLayout root, View delimiter, Button negativeButton, Button positiveButton, TextView descriptionText) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
