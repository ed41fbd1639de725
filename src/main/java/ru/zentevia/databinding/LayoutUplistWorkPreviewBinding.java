/*
 * Binds a work preview layout with a LinearLayout root; its constructor also receives a
 * ConstraintLayout container, a preview image, price and description text views and a description
 * layout.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistWorkPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutUplistWorkPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView preview,
            @NonNull TextView priceView, @NonNull LinearLayout itemDescription,
            @NonNull TextView descView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Hands back the root as a View.
        return rootView;
    }
}
