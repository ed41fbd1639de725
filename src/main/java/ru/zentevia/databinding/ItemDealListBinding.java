/*
 * Holds the RelativeLayout root of an inflated layout that mixes classic views, a custom
 * RatingView and a ComposeView, and returns that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import ru.zentevia.presentation.view.RatingView;

import androidx.viewbinding.ViewBinding;

public final class ItemDealListBinding implements ViewBinding {
    /**
     * Assigned in the private constructor from its first argument and never reassigned.
     */
    public final RelativeLayout rootLayout;

    private ItemDealListBinding(RelativeLayout rootLayout, TextView textView, ImageView imageView, TextView textView1, RatingView ratingView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, ComposeView composeView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
