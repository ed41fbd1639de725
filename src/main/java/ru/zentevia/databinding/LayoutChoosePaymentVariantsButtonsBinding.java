/*
 * Binding for a LinearLayout-rooted layout with a confirm Button, an ImageView and a
 * RelativeLayout container.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutChoosePaymentVariantsButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Keeps the root only; getRoot returns it as a View.
     */
    private LayoutChoosePaymentVariantsButtonsBinding(LinearLayout rootView, Button confirmButton, ImageView questionMarkImageView, RelativeLayout topContainer) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
