/*
 * Binds the work_page_expandable_layout layout, whose root is an ExpandableView, to an arrow
 * image, a message text and a title text. The inflate overloads create the tree and pass it to
 * bind. bind finds the three children by ID in the order arrow, message, title, and throws a
 * NullPointerException naming the first missing one. getRoot returns the root typed as
 * ExpandableView, so callers need no cast.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.workpage.view.ExpandableView;

public final class WorkPageExpandableLayoutBinding implements ViewBinding {
    @NonNull
    private final ExpandableView rootView;

    @NonNull
    public final ImageView expandableLayoutArrow;

    @NonNull
    public final TextView expandableLayoutMessage;

    @NonNull
    public final TextView expandableLayoutTitle;

    private WorkPageExpandableLayoutBinding(@NonNull ExpandableView rootView,
            @NonNull ImageView expandableLayoutArrow,
            @NonNull TextView expandableLayoutMessage,
            @NonNull TextView expandableLayoutTitle) {
        this.rootView = rootView;
        this.expandableLayoutArrow = expandableLayoutArrow;
        this.expandableLayoutMessage = expandableLayoutMessage;
        this.expandableLayoutTitle = expandableLayoutTitle;
    }

    @Override
    @NonNull
    public ExpandableView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkPageExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkPageExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. When attachToParent is true the root is
        // appended to parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.work_page_expandable_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkPageExpandableLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expandable_layout_arrow;
            ImageView expandableLayoutArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutArrow == null) {
                break missingId;
            }

            id = R.id.expandable_layout_message;
            TextView expandableLayoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutMessage == null) {
                break missingId;
            }

            id = R.id.expandable_layout_title;
            TextView expandableLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be an ExpandableView; any other root class
            // throws ClassCastException after all three children were found.
            return new WorkPageExpandableLayoutBinding((ExpandableView) rootView,
                    expandableLayoutArrow, expandableLayoutMessage, expandableLayoutTitle);
        }
        // For example, a layout with an arrow but no message reports expandable_layout_message,
        // since the title lookup is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
