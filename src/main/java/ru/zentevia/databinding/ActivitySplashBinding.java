/*
 * Binding for the splash layout; getRoot returns the LinearLayout root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Only the first argument is stored. The two guidelines, the image and the constraint layout
     * are accepted and discarded.
     */
    private ActivitySplashBinding(
            LinearLayout linearLayout,
            Guideline guideline,
            Guideline guideline1,
            ImageView imageView,
            ConstraintLayout constraintLayout
    ) {
        this.rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
