/*
 * Binds a looks section with a LinearLayout root; the constructor also takes a look layout, its
 * top ConstraintLayout, a title, a RecyclerView of works and a "more" text, and getRoot returns
 * the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class NewmainLooksViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private NewmainLooksViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout look,
            @NonNull ConstraintLayout lookTopLayout, @NonNull TextView lookTitle,
            @NonNull RecyclerView lookWorksList, @NonNull TextView moreAllRooms) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
