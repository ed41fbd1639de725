/*
 * Holds a LinearLayout as the root of a ViewBinding, and getRoot returns that object as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class KeywordItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The first argument becomes root, and the field is final, so it never changes after
     * construction.
     */
    private KeywordItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
