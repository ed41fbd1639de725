/*
 * Binding for a LinearLayout-rooted layout holding one AppCompatButton. It keeps the root for
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class LayoutCreateShopButtonBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The constructor is private and takes the root plus the button, of which only the root is
     * stored.
     */
    private LayoutCreateShopButtonBinding(LinearLayout rootView, AppCompatButton create_shopButton) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
