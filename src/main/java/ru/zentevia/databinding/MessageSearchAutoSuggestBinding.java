/*
 * Wraps the message_search_auto_suggest layout, which exposes no child views, so the binding holds
 * only its root LinearLayout. inflate builds the tree and bind simply casts the root.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zentevia.R;

public final class MessageSearchAutoSuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MessageSearchAutoSuggestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageSearchAutoSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSearchAutoSuggestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_search_auto_suggest, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced only
        // on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSearchAutoSuggestBinding bind(@NonNull View rootView) {
        // No ID lookup happens in this binding, so this check is what stops a null root before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageSearchAutoSuggestBinding((LinearLayout) rootView);
    }
}
