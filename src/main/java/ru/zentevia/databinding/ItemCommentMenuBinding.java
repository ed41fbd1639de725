/*
 * Holds the LinearLayout root of a small inflated layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemCommentMenuBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The root comes from the first argument.
     */
    private ItemCommentMenuBinding(LinearLayout rootLayout, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
