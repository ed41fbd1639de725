/*
 * Holds a FrameLayout as the root of a ViewBinding, and getRoot returns that same FrameLayout
 * typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkChangedDealPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The FrameLayout argument comes first and becomes root. Because many of the fourteen
     * parameters share a type, only their position ties each argument to its slot, and two swapped
     * TextViews would still compile.
     */
    private ItemWorkChangedDealPageBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ImageView imageView) {
        this.root = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
