/*
 * Binds a work item card whose root is a plain View; the constructor also takes a DiscountView, a
 * PicassoImageView and text views for errors, a heart animation label, old price, price and title.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.utils.DiscountView;
import ru.zentevia.presentation.view.PicassoImageView;

import androidx.viewbinding.ViewBinding;

public final class LayoutWorkItemViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private LayoutWorkItemViewBinding(@NonNull View rootView, @NonNull DiscountView discount,
            @NonNull TextView errorMessages, @NonNull TextView heartAnimationLabel,
            @NonNull PicassoImageView image, @NonNull TextView oldPriceText,
            @NonNull TextView priceText, @NonNull TextView titleText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root.
        return rootView;
    }
}
