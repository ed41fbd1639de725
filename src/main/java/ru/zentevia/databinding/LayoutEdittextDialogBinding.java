/*
 * Binding for a LinearLayout-rooted dialog layout with an EditText and a TextView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutEdittextDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The constructor assigns rootView and nothing else.
     */
    private LayoutEdittextDialogBinding(LinearLayout rootView, EditText dialogEditTextView, TextView dialogTextView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
