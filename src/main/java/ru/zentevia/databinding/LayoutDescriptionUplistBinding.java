/*
 * Binding for a LinearLayout-rooted layout with an inner LinearLayout container, an ImageView and
 * a TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutDescriptionUplistBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * rootView and containerLinearLayout are both LinearLayouts. The first is the one stored and
     * returned by getRoot.
     */
    private LayoutDescriptionUplistBinding(LinearLayout rootView, LinearLayout containerLinearLayout, ImageView imageView, TextView textView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
