/*
 * Binds the tab_category layout, a RelativeLayout root holding one required ListView. Both inflate
 * overloads end in bind. It resolves the list by ID and throws a NullPointerException naming the
 * ID if the list is missing; otherwise it casts the root and returns the binding.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class TabCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView list;

    private TabCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // The lookup result is checked before the root is cast. A layout without the list
            // therefore fails with the missing-ID message even if its root is not a
            // RelativeLayout.
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new TabCategoryBinding((RelativeLayout) rootView, list);
        }
        // With a single lookup, id can only be R.id.list here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
