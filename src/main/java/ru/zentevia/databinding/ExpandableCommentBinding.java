package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.presentation.view.TouchableTextView;

import unnamed.RootViewHolder;

/**
 * Holds the LinearLayout root of an expandable comment.
 */
public final
class ExpandableCommentBinding implements RootViewHolder {

    public final LinearLayout root;

    private ExpandableCommentBinding(LinearLayout root, TouchableTextView expandableTextView, TextView hideBtnExpTxt) {
        this.root = root;
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    public final
    View getRoot() {
        return root;
    }

}
