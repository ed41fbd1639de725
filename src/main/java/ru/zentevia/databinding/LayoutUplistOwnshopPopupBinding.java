/*
 * Binds a popup layout with a LinearLayout root, storing that root in a final field and exposing
 * it through getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistOwnshopPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutUplistOwnshopPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        // Set once, since the field is final and public.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
