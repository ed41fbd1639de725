/*
 * Holds the root RelativeLayout of the favorite-journal screen for the ViewBinding contract. The
 * filter bar binding, content layout, list and refresh layout are passed to the constructor, but
 * only the root is kept, for getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFavoriteJournalBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    private FragmentFavoriteJournalBinding(RelativeLayout rootView,
            FilterBarIncludeBinding filterBar, RelativeLayout contentLayout,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
