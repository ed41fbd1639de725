/*
 * Inflates the favorite-collections layout and exposes its collections container, list,
 * swipe-to-refresh wrapper and no-connection section. inflate verifies the children in order; the
 * last one is an included layout, which is wrapped in its own LayoutNoConnectionBinding. A missing
 * child breaks out of the labelled block and is reported by resource name. The root is cast to
 * FrameLayout when the binding is built.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

public final class FragmentFavoriteCollectionsBinding implements ViewBinding {
    /**
     * Not the same view as rootLayout. This is a RelativeLayout child found by id, while
     * rootLayout is the inflated FrameLayout root that getRoot returns.
     */
    public final RelativeLayout collectionsLayout;

    public final LayoutNoConnectionBinding noConnectionLayout;

    public final FrameLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private FragmentFavoriteCollectionsBinding(FrameLayout rootView,
            RelativeLayout collectionsView, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, LayoutNoConnectionBinding noConnectionLayout) {
        this.rootLayout = rootView;
        this.collectionsLayout = collectionsView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.noConnectionLayout = noConnectionLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentFavoriteCollectionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131558623, parent, false);
        int id;
        missingId: {
            id = 2131362417;
            RelativeLayout collectionsView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectionsView == null) {
                break missingId;
            }

            id = 2131362418;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362419;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131363475;
            // Only the include's root id is checked here. The views inside it are resolved by
            // LayoutNoConnectionBinding.bind, which runs only after this null check passes.
            View noConnectionView = ViewBindings.findChildViewById(rootView, id);
            if (noConnectionView == null) {
                break missingId;
            }
            LayoutNoConnectionBinding noConnectionLayout = LayoutNoConnectionBinding.bind(noConnectionView);

            return new FragmentFavoriteCollectionsBinding((FrameLayout) rootView, collectionsView,
                    recyclerView, refreshLayout,
                    noConnectionLayout);
        }
        // id still holds the value that was set just before the failing lookup.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
