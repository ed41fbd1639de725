/*
 * Binds an already inflated LinearLayout after checking that it contains a TextView with the one
 * required ID.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class LayoutActionHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private LayoutActionHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.root = linearLayout;
    }

    /**
     * view must be the LinearLayout itself, because it is cast to become root; the TextView is
     * searched for only among its descendants. If the search finds nothing, the ID's resource name
     * goes to ViewAnimationHelpers.throwNullPointer, and null is returned if that call returns.
     */
    @NonNull
    public static LayoutActionHistoryBinding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361891);
        if (textView != null) {
            return new LayoutActionHistoryBinding((LinearLayout) view, textView);
        }
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361891)));
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
