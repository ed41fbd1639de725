/*
 * Binds a payment method section whose constructor takes a root LinearLayout alongside a content
 * layout, a RecyclerView, an AppCompatSpinner and the spinner's header text, with getRoot
 * returning the root for callers that need only the top view.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutUplistPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutUplistPaymentMethodBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content, @NonNull RecyclerView list,
            @NonNull AppCompatSpinner spinner, @NonNull TextView spinnerHeader) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
