package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.we3;

/**
 * Binding rooted at a RelativeLayout; getRoot returns that layout, so callers receive it typed
 * only as View.
 */
public final class LayoutBrandAllItemsBinding implements we3 {
    public final RelativeLayout rootView;

    private LayoutBrandAllItemsBinding(RelativeLayout rootView, Button buttonAll, RecyclerView recyclerViewFeedCollection) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
