/*
 * Stores the LinearLayout root of an inflated row and exposes it as the ViewBinding root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBankcardDescriptionRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private ItemBankcardDescriptionRowBinding(LinearLayout rootLayout, LinearLayout linearLayout, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        // Returns the same instance on every call, because the field is final.
        return this.rootLayout;
    }
}
