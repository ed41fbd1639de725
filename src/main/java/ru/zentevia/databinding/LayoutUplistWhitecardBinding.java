/*
 * Binds a plain white card layout, with a LinearLayout root and a content LinearLayout passed to
 * the constructor, and returns the root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistWhitecardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutUplistWhitecardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
