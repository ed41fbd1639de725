/*
 * Binding for a LinearLayout-rooted layout with no child views passed in. It just holds and
 * returns the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutChoosePaymentVariantsHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutChoosePaymentVariantsHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
