/*
 * Inflates the FAQ list layout and exposes its progress bar, no-connection holder and RecyclerView
 * as fields. inflate checks the three children in order and breaks out of the labelled block at
 * the first null, so id still names the missing view. Otherwise it builds the binding with the
 * root cast to FrameLayout.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.view.NoConnectionHolder;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentFaqListBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final ProgressBar progressBar;

    public final NoConnectionHolder noConnectionView;

    public final RecyclerView recyclerView;

    private FragmentFaqListBinding(FrameLayout rootView,
            ProgressBar progressBar, NoConnectionHolder noConnectionView,
            RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
        this.noConnectionView = noConnectionView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * parent only provides layout params, because attachToRoot is false; the caller must attach
     * the returned root itself.
     */
    public static FragmentFaqListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131558620, parent, false);
        int id;
        missingId: {
            // This id and the no-connection id below are the same values that
            // FragmentFaqPageBinding looks up, so both layouts must declare views with these ids.
            id = 2131363291;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363476;
            NoConnectionHolder noConnectionView = (NoConnectionHolder) ViewBindings.findChildViewById(rootView, id);
            if (noConnectionView == null) {
                break missingId;
            }

            id = 2131363830;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentFaqListBinding((FrameLayout) rootView, progressBar,
                    noConnectionView, recyclerView);
        }
        // Runs only after a break. getResourceName turns the failing id into its resource name for
        // the message.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
