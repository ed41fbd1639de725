/*
 * Wraps a complain-comment layout whose top view is a RelativeLayout and hands that root out
 * through the ViewBinding interface.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentComplainCommentBinding implements ViewBinding {
    public final RelativeLayout root;

    private FragmentComplainCommentBinding(
        RelativeLayout root,
        Button complainButton,
        RelativeLayout complainsLayout,
        EditText editText,
        RelativeLayout mainLayout,
        Button sendComplainButton
    ) {
        this.root = root;
    }

    /**
     * Returns the same RelativeLayout given to the constructor, widened to View. No lookup or copy
     * happens on this call.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
