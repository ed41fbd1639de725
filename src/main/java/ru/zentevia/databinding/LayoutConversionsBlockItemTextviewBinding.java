package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.we3;

/**
 * Binding whose root is a plain View; getRoot returns the same instance on every call.
 */
public final class LayoutConversionsBlockItemTextviewBinding implements we3 {
    public final View rootView;

    private LayoutConversionsBlockItemTextviewBinding(View rootView, ImageView conversionsBlockImageView, TextView conversionsBlockTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
