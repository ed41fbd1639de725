/*
 * Binds a titled edit text layout with a plain View root; the constructor also takes error, hint
 * and title text views, and getRoot returns the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class MergeTitledEdittextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private MergeTitledEdittextBinding(@NonNull View rootView, @NonNull TextView errorMessage,
            @NonNull TextView hintView, @NonNull TextView titleView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
