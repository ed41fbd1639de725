// Stand-in for LoopingLayoutManager (com.github.beksomega:loopinglayout, not served here): a
// linear RecyclerView layout whose items repeat without end, so scrolling past the last item
// continues with the first, in both directions.
package com.bekawestberg.loopinglayout.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LoopingLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final OrientationHelper helper;
    /** Adapter position and start coordinate of the first laid-out item. */
    private int anchorPosition;
    private int anchorOffset;

    public LoopingLayoutManager(Context context, int orientation) {
        this.orientation = orientation;
        this.helper = OrientationHelper.createOrientationHelper(this, orientation);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        detachAndScrapAttachedViews(recycler);
        if (count == 0) {
            return;
        }
        anchorPosition = Math.floorMod(anchorPosition, count);
        int offset = anchorOffset;
        int position = anchorPosition;
        while (offset < helper.getEndAfterPadding()) {
            View view = addItem(recycler, position, -1, offset, true);
            int size = helper.getDecoratedMeasurement(view);
            if (size <= 0) {
                break;
            }
            offset += size;
            position = (position + 1) % count;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        anchorPosition = position;
        anchorOffset = helper.getStartAfterPadding();
        requestLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (getChildCount() == 0 || count == 0 || delta == 0) {
            return 0;
        }
        helper.offsetChildren(-delta);
        // add items where the scroll opened a gap
        View last = getChildAt(getChildCount() - 1);
        while (helper.getDecoratedEnd(last) < helper.getEndAfterPadding()) {
            last = addItem(recycler, (getPosition(last) + 1) % count, -1, helper.getDecoratedEnd(last), true);
            if (helper.getDecoratedMeasurement(last) <= 0) {
                break;
            }
        }
        View first = getChildAt(0);
        while (helper.getDecoratedStart(first) > helper.getStartAfterPadding()) {
            first = addItem(recycler, Math.floorMod(getPosition(first) - 1, count), 0, helper.getDecoratedStart(first), false);
            if (helper.getDecoratedMeasurement(first) <= 0) {
                break;
            }
        }
        // recycle items that left the viewport
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (helper.getDecoratedEnd(child) < helper.getStartAfterPadding()
                    || helper.getDecoratedStart(child) > helper.getEndAfterPadding()) {
                removeAndRecycleView(child, recycler);
            }
        }
        if (getChildCount() > 0) {
            anchorPosition = getPosition(getChildAt(0));
            anchorOffset = helper.getDecoratedStart(getChildAt(0));
        }
        return delta;
    }

    /** Adapter position of the item shown at the top (vertical) or left (horizontal) edge. */
    public int getTopLeftIndex() {
        return getChildCount() == 0 ? anchorPosition : getPosition(getChildAt(0));
    }

    /** Adapter position of the item shown at the bottom (vertical) or right (horizontal) edge. */
    public int getBottomRightIndex() {
        return getChildCount() == 0 ? anchorPosition : getPosition(getChildAt(getChildCount() - 1));
    }

    /**
     * Turns a movement direction (-1 towards the top/left, 1 towards the bottom/right) into the
     * direction adapter positions run in. Items are laid out with rising positions towards the
     * bottom/right, so the two agree.
     */
    public int convertMovementDirToAdapterDir(int movementDir) {
        return movementDir;
    }

    /** Adds the item at index and lays it out starting (or, if !fromStart, ending) at edge. */
    private View addItem(RecyclerView.Recycler recycler, int position, int index, int edge, boolean fromStart) {
        View view = recycler.getViewForPosition(position);
        addView(view, index);
        measureChildWithMargins(view, 0, 0);
        int size = helper.getDecoratedMeasurement(view);
        int start = fromStart ? edge : edge - size;
        int crossStart = orientation == HORIZONTAL ? getPaddingTop() : getPaddingLeft();
        int crossEnd = crossStart + helper.getDecoratedMeasurementInOther(view);
        if (orientation == HORIZONTAL) {
            layoutDecoratedWithMargins(view, start, crossStart, start + size, crossEnd);
        } else {
            layoutDecoratedWithMargins(view, crossStart, start, crossEnd, start + size);
        }
        return view;
    }
}
