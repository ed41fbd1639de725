/*
 * Holds a RelativeLayout as the root of a ViewBinding, and getRoot returns that object unchanged
 * as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemStatisticsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Of the five arguments, the RelativeLayout in first position is the one stored as root.
     */
    private ItemStatisticsBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.root = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
