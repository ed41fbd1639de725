package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding rooted at a LinearLayout; getRoot returns that layout typed as View.
 */
public final class LayoutFilterSpinnerItemBinding implements we3 {
    public final LinearLayout rootView;

    private LayoutFilterSpinnerItemBinding(LinearLayout rootView, Spinner filterSpinnerItemSpinner, TextView itemTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
