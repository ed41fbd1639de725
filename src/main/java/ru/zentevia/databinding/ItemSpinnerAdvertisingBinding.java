/*
 * A binding whose root is itself a TextView, so titleView doubles as the view getRoot returns.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerAdvertisingBinding implements ViewBinding {
    /**
     * Serves as both the title and the whole layout's root.
     */
    public final TextView titleView;

    private ItemSpinnerAdvertisingBinding(TextView titleView, TextView textView) {
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.titleView;
    }
}
