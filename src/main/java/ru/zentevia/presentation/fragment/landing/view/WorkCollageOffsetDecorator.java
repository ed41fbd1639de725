/*
 * Spaces a grid of works treated as two columns: odd positions go in the right column, rows after
 * the first get a 10dp top gap, and items in the last row get a small bottom gap.
 */
package ru.zentevia.presentation.fragment.landing.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppHelpers;

final class WorkCollageOffsetDecorator extends RecyclerView.ItemDecoration {

    /**
     * Serves as the item count when the last row is found; it is public and read on each call.
     */
    public int spanCount;

    public WorkCollageOffsetDecorator(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean isLastRow = false;
        boolean isRightColumn = !(position == 0 || position % 2 == 0);
        outRect.top = (position == 0 || position == 1) ? 0 : AppHelpers.dpToPx(10.0f);
        // Inner edges get 5dp and outer edges 2dp, so two side-by-side items have 10dp between
        // them.
        outRect.left = isRightColumn ? AppHelpers.dpIntToPx(5) : AppHelpers.dpToPx(2.0f);
        outRect.right = isRightColumn ? AppHelpers.dpToPx(2.0f) : AppHelpers.dpIntToPx(5);
        // With spanCount 5, only position 4 gets the bottom gap, because 5 is odd and position 3
        // shares a row with position 2.
        int i = this.spanCount;
        // Only the last row (position spanCount-1, plus spanCount-2 when spanCount is even) gets a
        // 2dp bottom. With spanCount 6, those are positions 4 and 5.
        if (i - 1 == position || (i - 2 == position && i % 2 == 0)) {
            isLastRow = true;
        }
        outRect.bottom = isLastRow ? AppHelpers.dpIntToPx(2) : 0;
    }
}
