/*
 * Holds a LinearLayout root and hands it out through ViewBinding's getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.TouchableTextView;

import androidx.viewbinding.ViewBinding;

public final
class ExpandableCommentBinding implements ViewBinding {

    /**
     * Final, so the root seen by callers is always the one given to the constructor.
     */
    public final LinearLayout root;

    private ExpandableCommentBinding(LinearLayout root, TouchableTextView expandableTextView, TextView hideBtnExpTxt) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        return root;
    }

}
