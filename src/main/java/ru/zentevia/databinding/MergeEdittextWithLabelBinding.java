/*
 * Binds the merge_edittext_with_label layout, whose root is a LinearLayout, to typed references
 * for an input EditText and a title TextView. The inflate overloads build the tree and hand it to
 * bind, which looks up input first and title second and throws on the first one missing.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class MergeEdittextWithLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView title;

    private MergeEdittextWithLabelBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.input = input;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeEdittextWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MergeEdittextWithLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to the inflater; the view is added to parent afterwards
        // instead. With attachToParent false, placing the returned root is left to the caller.
        View root = inflater.inflate(R.layout.merge_edittext_with_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MergeEdittextWithLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A root of another type fails
            // here with ClassCastException rather than the missing-ID error, and only after both
            // children were found.
            return new MergeEdittextWithLabelBinding((LinearLayout) rootView, input, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
