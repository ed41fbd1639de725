/*
 * Holds the LinearLayout root of an inflated row layout and returns it from getRoot, meeting the
 * ViewBinding contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBankcardAdvancedDescriptionRowBinding implements ViewBinding {
    /**
     * Because the field is final, the root stays the one set in the constructor for the binding's
     * lifetime.
     */
    public final LinearLayout rootLayout;

    private ItemBankcardAdvancedDescriptionRowBinding(LinearLayout rootLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView1) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
