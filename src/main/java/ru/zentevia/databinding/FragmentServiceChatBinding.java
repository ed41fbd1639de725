/*
 * Inflates a FrameLayout-rooted screen and finds an error view, an included progress panel and a
 * RecyclerView, in that order, storing the panel as its own binding. The chain stops at the first
 * null, and the error path reports the id name of that view.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ErrorView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentServiceChatBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Found first; if the layout lacks it, neither the panel nor the list is searched.
     */
    public final ErrorView errorView;

    public final ProgressPanelLayoutBinding progressPanel;

    public final RecyclerView recyclerView;

    private FragmentServiceChatBinding(FrameLayout rootView,
            ErrorView errorView,
            ProgressPanelLayoutBinding progressPanel,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressPanel = progressPanel;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentServiceChatBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout params only; with attachToParent set to false, the caller is
        // responsible for adding the returned root.
        View rootView = inflater.inflate(2131558674, parent, false);
        int id;
        id = 2131362792;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, 2131362792);
        if (errorView != null) {
            id = 2131363717;
            View progressPanel = ViewBindings.findChildViewById(rootView, 2131363717);
            if (progressPanel != null) {
                // The panel's binding is built before the list lookup, so anything it throws comes
                // ahead of a missing RecyclerView.
                ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
                id = 2131363830;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363830);
                if (recyclerView != null) {
                    return new FragmentServiceChatBinding((FrameLayout) rootView, errorView, binding_progressPanel, recyclerView);
                }
            }
        }
        // getResourceName turns the id into its package:type/entry form; an id unknown to the
        // resources would throw Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
