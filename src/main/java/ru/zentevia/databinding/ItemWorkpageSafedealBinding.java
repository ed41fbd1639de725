/*
 * Holds a ConstraintLayout as the root of a ViewBinding, and getRoot returns that same
 * ConstraintLayout typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkpageSafedealBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The ConstraintLayout passed first is assigned to root; the TextViews and ImageView come
     * after it.
     */
    private ItemWorkpageSafedealBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull TextView textView3) {
        this.root = constraintLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
