/*
 * Binds a no-connection layout with a plain View root; the constructor also takes start and end
 * Guidelines, an icon and a message text.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class NoConnectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private NoConnectionBinding(@NonNull View rootView, @NonNull Guideline endBorder,
            @NonNull Guideline startBorder, @NonNull ImageView icon,
            @NonNull TextView message) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root unchanged.
        return rootView;
    }
}
