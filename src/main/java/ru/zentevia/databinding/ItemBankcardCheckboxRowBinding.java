/*
 * Gives ViewBinding access to the root LinearLayout of an inflated row; getRoot returns the stored
 * field.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBankcardCheckboxRowBinding implements ViewBinding {
    /**
     * Public and final, so callers can read it but it is fixed after construction.
     */
    public final LinearLayout rootLayout;

    private ItemBankcardCheckboxRowBinding(LinearLayout rootLayout, CheckBox checkBox, LinearLayout linearLayout, TextView textView) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
