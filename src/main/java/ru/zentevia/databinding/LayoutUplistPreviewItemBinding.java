/*
 * Binds a preview item layout with a ConstraintLayout root; the constructor takes a preview image
 * and two text views as well, and getRoot returns the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistPreviewItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private LayoutUplistPreviewItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView preview, @NonNull TextView text, @NonNull TextView textSub) {
        // Final, so the root never changes after construction.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
