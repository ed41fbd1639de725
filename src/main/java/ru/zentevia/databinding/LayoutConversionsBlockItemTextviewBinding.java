/*
 * Binding for a layout rooted at a plain View with an ImageView and a TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutConversionsBlockItemTextviewBinding implements ViewBinding {
    public final View rootView;

    /**
     * Only rootView is assigned, and getRoot hands back that same object.
     */
    private LayoutConversionsBlockItemTextviewBinding(View rootView, ImageView conversionsBlockImageView, TextView conversionsBlockTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
