/*
 * Binding for a FrameLayout-rooted dialog layout with a Button, an EditText, an ImageView and
 * three TextViews.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutFeedNewsAddPhoneBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Six child views are passed in besides the root, and the constructor assigns only rootView.
     */
    private LayoutFeedNewsAddPhoneBinding(FrameLayout rootView, Button btnConfirm, TextView codeInputError, ImageView codeInputImage, TextView codeInputLabel, EditText codeInputText, TextView dialogTitle) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
