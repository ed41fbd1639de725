/*
 * Stores the RelativeLayout root of an inflated layout so it can serve as a ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemDraftBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    /**
     * The root comes first; a nested RelativeLayout is passed separately among the child views.
     */
    private ItemDraftBinding(RelativeLayout rootLayout, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout1, TextView textView1) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
