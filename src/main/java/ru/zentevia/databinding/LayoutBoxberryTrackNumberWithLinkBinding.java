/*
 * Binding for a layout whose root is a plain View. It holds that root and hands it back through
 * the ViewBinding contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBoxberryTrackNumberWithLinkBinding implements ViewBinding {
    public final View rootView;

    /**
     * The constructor is private, so only code inside this class can build an instance. Of its six
     * arguments, only the root is kept.
     */
    private LayoutBoxberryTrackNumberWithLinkBinding(View rootView, ImageView copyImageView, TextView linkTextView, ImageView logoImageView, TextView openLinkButton, TextView trackNumberTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
