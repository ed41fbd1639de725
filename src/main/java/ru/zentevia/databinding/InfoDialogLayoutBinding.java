/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes that root through getRoot,
 * as ViewBinding requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoDialogLayoutBinding implements ViewBinding {
    /**
     * Assigned once in the private constructor; getRoot returns this same instance.
     */
    public final RelativeLayout rootLayout;

    private InfoDialogLayoutBinding(RelativeLayout rootLayout, TextView textView, ImageView imageView, ImageView imageView1, LinearLayout linearLayout, TextView textView1) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
