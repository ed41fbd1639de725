/*
 * Inflates or wraps the master_buttons_panel layout and exposes its root FrameLayout plus three
 * required child views as final fields. Both inflate overloads end in bind, which resolves each
 * child by ID in a fixed order and fails on the first one absent, so a returned instance holds
 * non-null references. Callers either inflate a fresh tree or bind one already inflated, and
 * getRoot returns the view to place on screen.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class MasterButtonsPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonMessage;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button buttonToCircle;

    private MasterButtonsPanelBinding(@NonNull FrameLayout rootView, @NonNull Button buttonMessage,
            @NonNull LinearLayout buttonPanel, @NonNull Button buttonToCircle) {
        this.rootView = rootView;
        this.buttonMessage = buttonMessage;
        this.buttonPanel = buttonPanel;
        this.buttonToCircle = buttonToCircle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MasterButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasterButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without the inflater attaching the
        // view. Attaching is done explicitly below, so one code path handles both cases.
        View root = inflater.inflate(R.layout.master_buttons_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MasterButtonsPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_message;
            Button buttonMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonMessage == null) {
                break missingId;
            }

            id = R.id.button_panel;
            LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.button_to_circle;
            Button buttonToCircle = ViewBindings.findChildViewById(rootView, id);
            if (buttonToCircle == null) {
                break missingId;
            }

            return new MasterButtonsPanelBinding((FrameLayout) rootView, buttonMessage, buttonPanel,
                    buttonToCircle);
        }
        // Reached only through a break, so id holds the first ID not found. If button_message
        // exists but button_panel does not, the message ends with the resource name of
        // button_panel in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
