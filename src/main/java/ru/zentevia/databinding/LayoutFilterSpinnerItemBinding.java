/*
 * Binding for a LinearLayout-rooted item holding a Spinner and a TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutFilterSpinnerItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutFilterSpinnerItemBinding(LinearLayout rootView, Spinner filterSpinnerItemSpinner, TextView itemTextView) {
        this.rootView = rootView;
    }

    /**
     * Returns the LinearLayout root widened to View, the only view kept by this binding.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
