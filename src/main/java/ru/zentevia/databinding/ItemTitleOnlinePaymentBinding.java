/*
 * Holds a LinearLayout as the root of a ViewBinding, and getRoot returns that same LinearLayout
 * typed as View.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleOnlinePaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The constructor also takes a RecyclerView and two TextViews; the LinearLayout is assigned to
     * root.
     */
    private ItemTitleOnlinePaymentBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
