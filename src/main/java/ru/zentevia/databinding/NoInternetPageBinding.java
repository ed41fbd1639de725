/*
 * Binds a no-internet page with a FrameLayout root and a provider info text view, and returns the
 * root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class NoInternetPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private NoInternetPageBinding(@NonNull FrameLayout rootView,
            @NonNull TextView currentProviderInfoView) {
        // Final, and set only here.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
