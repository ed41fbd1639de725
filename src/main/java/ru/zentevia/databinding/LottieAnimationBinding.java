/*
 * Binds a Lottie animation panel with a ConstraintLayout root, a LottieAnimationView, a close
 * image, an optional OK button, an inner panel layout and a text view.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieAnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * lottieOkButton is the one parameter marked nullable, so callers of this constructor may pass
     * null for it.
     */
    private LottieAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAnimation, @NonNull ImageView lottieCloseImage,
            @Nullable Button lottieOkButton, @NonNull ConstraintLayout panel,
            @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as View.
        return rootView;
    }
}
