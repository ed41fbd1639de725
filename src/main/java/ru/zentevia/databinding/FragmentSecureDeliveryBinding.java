/*
 * Inflates a FrameLayout-rooted list screen, requires an included progress panel and a
 * RecyclerView under it, and exposes both as fields. The panel lookup comes first, so its absence
 * is reported even if the list is missing too.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentSecureDeliveryBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * The panel's own binding, built from the included layout's root view rather than stored as a
     * plain View.
     */
    public final ProgressPanelLayoutBinding progressPanel;

    public final RecyclerView recyclerView;

    private FragmentSecureDeliveryBinding(FrameLayout rootView,
            ProgressPanelLayoutBinding progressPanel,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressPanel = progressPanel;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSecureDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent set to false, parent is used only to build layout params, and adding
        // the root to a container is left to the caller.
        View rootView = inflater.inflate(2131558671, parent, false);
        int id;
        id = 2131363717;
        View progressPanel = ViewBindings.findChildViewById(rootView, 2131363717);
        if (progressPanel != null) {
            ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
            id = 2131363830;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363830);
            if (recyclerView != null) {
                return new FragmentSecureDeliveryBinding((FrameLayout) rootView, binding_progressPanel, recyclerView);
            }
        }
        // id names the lookup that failed, giving a message that ends in the package:id/entry form
        // of that id.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
