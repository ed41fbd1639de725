/*
 * Binding for a LinearLayout-rooted item with one CheckBox, storing the root for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutChoosePaymentVariantsItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The constructor is private, and only the root argument is assigned.
     */
    private LayoutChoosePaymentVariantsItemBinding(LinearLayout rootView, CheckBox paymentMethodCheckbox) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
