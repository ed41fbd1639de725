/*
 * Binds a white card layout with a bottom border, keeping its LinearLayout root as the single
 * stored view and returning it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistBottomBorderedWhitecardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutUplistBottomBorderedWhitecardBinding(@NonNull LinearLayout rootView,
            @NonNull CardView bottomBorderView, @NonNull LinearLayout content) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as View here, though the field holds a LinearLayout.
        return rootView;
    }
}
