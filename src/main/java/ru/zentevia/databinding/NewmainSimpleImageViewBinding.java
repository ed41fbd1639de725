/*
 * Binds an image block with a LinearLayout root; the constructor also takes a look layout, a top
 * ConstraintLayout, background and logo images and two caption texts.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NewmainSimpleImageViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every parameter is annotated non-null, and construction is possible only inside this class.
     */
    private NewmainSimpleImageViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout look, @NonNull ConstraintLayout lookTopLayout,
            @NonNull ImageView lookBackground, @NonNull ImageView logo,
            @NonNull TextView captionBad, @NonNull TextView captionMain) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
