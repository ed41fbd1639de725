/*
 * Binds the progress_panel_lock_screen layout: a RelativeLayout root that doubles as progressPanel
 * and contains a required ProgressBar. inflate creates the tree and delegates to bind, which
 * resolves only the progress bar by ID and reuses the root for the panel field.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class ProgressPanelLockScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressPanel;

    private ProgressPanelLockScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressPanel) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressPanel = progressPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressPanelLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressPanelLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only contributes layout parameters; the explicit addView
        // below performs attachment when requested.
        View root = inflater.inflate(R.layout.progress_panel_lock_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressPanelLockScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The progress bar is the single looked-up child. If it is absent, id already holds
            // R.id.progress_bar and the error names that resource.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup is needed because the panel is the root itself, so progressPanel and
            // getRoot return one and the same RelativeLayout.
            RelativeLayout progressPanel = (RelativeLayout) rootView;

            return new ProgressPanelLockScreenBinding((RelativeLayout) rootView, progressBar,
                    progressPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
