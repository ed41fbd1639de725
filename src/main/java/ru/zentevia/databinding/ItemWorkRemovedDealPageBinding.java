/*
 * Holds a RelativeLayout as the root of a ViewBinding, and getRoot returns that same object typed
 * as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkRemovedDealPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The RelativeLayout in first position becomes the final root field; the remaining arguments
     * follow it.
     */
    private ItemWorkRemovedDealPageBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView3, @NonNull ImageView imageView) {
        this.root = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
