/*
 * Binding for the cart bar include; it keeps only the outer LinearLayout root for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.core.utils.DiscountView;

import androidx.viewbinding.ViewBinding;

public final class CartBarIncludeBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Seventeen views come in, covering the buy and close buttons, price and old price, discount,
     * rating and title layouts. Only the first argument is stored, so none of the others can be
     * reached through this object.
     */
    private CartBarIncludeBinding(
            LinearLayout rootView,

            LinearLayout buttonLayout,
            LinearLayout buttonTopLayout,
            LinearLayout checkoutLayout,
            ConstraintLayout contentLayout,
            ImageButton closeButton,
            DiscountView discountView,
            ImageView discountIcon,
            TextView nameText,
            TextView priceText,
            TextView priceOldText,
            ConstraintLayout priceRootLayout,

            LinearLayout titleLayout,
            LinearLayout titleRootLayout,
            RelativeLayout visualLayout,
            TextView rating,
            ImageButton buyButton
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
