/*
 * Wraps a LinearLayout-rooted layout that contains a ListView and exposes the root through
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemShippingBinding implements ViewBinding {
    /**
     * Fixed at construction; callers read it directly or through getRoot.
     */
    public final LinearLayout rootLayout;

    private ItemShippingBinding(LinearLayout rootLayout, ListView listView, LinearLayout linearLayout, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
