/*
 * Binding for a ConstraintLayout-rooted block with a CheckBox, a ComposeView, an EditText, a
 * TextView, a LinearLayout and several nested ConstraintLayouts. It keeps only the root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCheckboxWithEditFieldBlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The constructor takes eleven views, six of them ConstraintLayouts counting the root. None
     * besides the root is assigned to a field.
     */
    private LayoutCheckboxWithEditFieldBlockBinding(ConstraintLayout rootView, ConstraintLayout addressBlockContainer, CheckBox addressCheckBox, ComposeView addressComposeView, ConstraintLayout addressEditLayout, TextView addressTextView, LinearLayout addressTipsLinearLayout, ConstraintLayout delivery_block, ConstraintLayout delivery_block_container, EditText edittext, ConstraintLayout iceBaserContainer) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
