package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.RootViewHolder;

/**
 * Holds only the FrameLayout root. getRoot returns that instance as a View.
 */
public final class FragmentDisableSafePurchaseDialogBinding implements RootViewHolder {
    public final FrameLayout root;

    private FragmentDisableSafePurchaseDialogBinding(FrameLayout root, View delimiter, Button negativeButton, Button positiveButton, TextView descriptionText) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
