/*
 * Holds the LinearLayout root of an inflated layout that also contains an EditText, and returns
 * that root as the ViewBinding root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLoyaltiDiscountBinding implements ViewBinding {
    /**
     * Set once from the constructor's first argument.
     */
    public final LinearLayout rootLayout;

    private ItemLoyaltiDiscountBinding(LinearLayout rootLayout, TextView textView, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout1, TextView textView1, TextView textView2) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
