/*
 * Holds the root RelativeLayout of the feed screen for ViewBinding. The refresh layout, progress
 * bar, content and empty-state layouts and RecyclerView are passed to the constructor, but only
 * the root is stored and returned by getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    private FragmentFeedBinding(RelativeLayout rootView,
            SwipeRefreshLayout refreshLayout, ProgressBar progressBar, RelativeLayout contentLayout,
            RelativeLayout emptyLayout, RecyclerView recyclerView) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
