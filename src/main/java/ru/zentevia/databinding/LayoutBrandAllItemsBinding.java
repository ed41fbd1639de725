/*
 * Binding for a layout rooted at a RelativeLayout that holds a Button and a RecyclerView. It
 * stores the root for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBrandAllItemsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private LayoutBrandAllItemsBinding(RelativeLayout rootView, Button buttonAll, RecyclerView recyclerViewFeedCollection) {
        this.rootView = rootView;
    }

    /**
     * Returns the RelativeLayout widened to View, as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
