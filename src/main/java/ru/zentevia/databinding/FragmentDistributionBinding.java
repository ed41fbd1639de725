/*
 * Inflates a distribution list layout and binds a nested progress panel, a RecyclerView, a
 * SwipeRefreshLayout and a scroll-up button. inflate checks four children in order and reports the
 * first missing one by resource name. The progress panel is wrapped in its own
 * ProgressPanelLayoutBinding, created by bind on that child view, so callers reach its views
 * through bpLoading.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ButtonScrollUp;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentDistributionBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A nested binding rather than a view, built from the child found under 2131363715.
     */
    public final ProgressPanelLayoutBinding bpLoading;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipe;
    public final ButtonScrollUp upButton;

    private FragmentDistributionBinding(FrameLayout root, ProgressPanelLayoutBinding bpLoading, RecyclerView recyclerView, SwipeRefreshLayout swipe, ButtonScrollUp upButton) {
        this.root = root;
        this.bpLoading = bpLoading;
        this.recyclerView = recyclerView;
        this.swipe = swipe;
        this.upButton = upButton;
    }

    public static FragmentDistributionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflation is detached; the caller attaches getRoot to a container.
        View inflate = inflater.inflate(2131558599, parent, false);
        int i = 2131363715;
        // Looked up as a plain View, because only ProgressPanelLayoutBinding.bind uses it.
        View progressPanelView = ViewBindings.findChildViewById(inflate, 2131363715);
        if (progressPanelView != null) {
            // The nested binding is created as soon as the panel is found, before the remaining
            // lookups. It is therefore built even when a later lookup fails.
            ProgressPanelLayoutBinding bind = ProgressPanelLayoutBinding.bind(progressPanelView);
            i = 2131363830;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363830);
            if (recyclerView != null) {
                i = 2131363835;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, 2131363835);
                if (swipeRefreshLayout != null) {
                    i = 2131363968;
                    ButtonScrollUp buttonScrollUp = (ButtonScrollUp) ViewBindings.findChildViewById(inflate, 2131363968);
                    if (buttonScrollUp != null) {
                        // The root is cast to FrameLayout only after every lookup has succeeded.
                        return new FragmentDistributionBinding((FrameLayout) inflate, bind, recyclerView, swipeRefreshLayout, buttonScrollUp);
                    }
                }
            }
        }
        // Example: if the panel and the RecyclerView are found but the SwipeRefreshLayout is not,
        // i is 2131363835 here.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Only reached if the call above returns; callers then get null.
        return null;
    }

    /**
     * Returns the inflated FrameLayout, not anything from the nested progress panel binding.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
