/*
 * Wraps the progress_footer_include layout and exposes its LinearLayout root twice: through
 * getRoot and as the progressFooter field. No child lookup occurs, so bind succeeds for any
 * non-null LinearLayout root.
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

public final class ProgressFooterIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout progressFooter;

    private ProgressFooterIncludeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout progressFooter) {
        this.rootView = rootView;
        this.progressFooter = progressFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressFooterIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressFooterIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_footer_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressFooterIncludeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The footer is the root view itself rather than a descendant, so progressFooter and
        // rootView always refer to the same object. Visibility or layout changes made through
        // either reference affect the same view.
        LinearLayout progressFooter = (LinearLayout) rootView;

        return new ProgressFooterIncludeBinding((LinearLayout) rootView, progressFooter);
    }
}
