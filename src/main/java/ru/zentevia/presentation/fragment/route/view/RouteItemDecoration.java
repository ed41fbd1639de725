package ru.zentevia.presentation.fragment.route.view;

// Written from its caller RouteView (no source in the tree): spacing for the two-column works grid
// that follows the route rows; itemCount is the number of route rows, which get no offset.

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

public final class RouteItemDecoration extends RecyclerView.ItemDecoration {
	public int itemCount;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		if (position == RecyclerView.NO_POSITION || position < itemCount) {
			return;
		}
		int spacing = AppHelpers.dpToPx(8);
		// Works alternate between the left and the right column.
		boolean left = (position - itemCount) % 2 == 0;
		outRect.set(left ? spacing : spacing / 2, spacing, left ? spacing / 2 : spacing, 0);
	}
}
