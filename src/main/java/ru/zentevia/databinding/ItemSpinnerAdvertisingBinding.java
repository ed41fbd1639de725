package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import unnamed.RootViewHolder;

/**
 * The root is the title TextView itself. The second TextView argument is not kept.
 */
public final class ItemSpinnerAdvertisingBinding implements RootViewHolder {
    public final TextView titleView;

    private ItemSpinnerAdvertisingBinding(TextView titleView, TextView textView) {
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.titleView;
    }
}
