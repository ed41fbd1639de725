/*
 * Holds a LinearLayout as the root of a ViewBinding; LayoutBoxberryInfoBinding takes a binding of
 * this type in its constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LayoutBoxberryNumberBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The LinearLayout passed first becomes the final root field, ahead of the ImageView and two
     * TextViews.
     */
    private LayoutBoxberryNumberBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
