/*
 * Binds a modal notification with a ConstraintLayout root; the constructor also takes a close
 * image, a countdown text, a main text and, marked nullable, a call-to-action button and a QR code
 * image.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationModalViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private NotificationModalViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView countdown, @Nullable Button cta,
            @Nullable ImageView qrCode, @NonNull TextView text) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return rootView;
    }
}
