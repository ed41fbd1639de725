/*
 * Holds the root RelativeLayout of the favorite-work screen for the ViewBinding contract. The
 * content layout, list, filter bar binding and refresh layout are passed to the constructor, but
 * only the root is kept, for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFavoriteWorkBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    private FragmentFavoriteWorkBinding(RelativeLayout rootView,
            RelativeLayout contentLayout, RecyclerView recyclerView,
            FilterBarIncludeBinding filterBar, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
