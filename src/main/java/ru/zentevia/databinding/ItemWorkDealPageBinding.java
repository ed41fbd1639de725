/*
 * Holds a FrameLayout as the root of a ViewBinding, and getRoot returns that object as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.utils.DiscountView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDealPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The first argument is stored as root. The list mixes framework widgets with a DiscountView,
     * and same-typed neighbours such as the three LinearLayouts are told apart only by position,
     * so argument order matters.
     */
    private ItemWorkDealPageBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull DiscountView discountView2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ImageView imageView) {
        this.root = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
