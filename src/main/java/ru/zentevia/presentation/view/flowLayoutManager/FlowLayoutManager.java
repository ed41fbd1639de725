// Stands in for the flow layout manager FlowLayoutManager (its options, context and cache stand beside it),
// written from its callers (tag lists, review photos, favourites): items run left to right and wrap to a new
// line when the width is used up; lines align to FlowLayoutOptions.alignment and the list scrolls vertically.
// All items are laid out (the lists it serves are short).
package ru.zentevia.presentation.view.flowLayoutManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout pass places every item again from position 0. Scrolling is one pixel offset applied
 * by shifting all children, with no views recycled while scrolling.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public final FlowLayoutOptions layoutOptions = new FlowLayoutOptions();
    /**
     * Pixels the content is scrolled up, kept within 0..contentHeight - height.
     */
    private int scrollOffset;
    /**
     * Total height from the last layout, padding included; it bounds scrolling.
     */
    private int contentHeight;

    public void setAlignment(Alignment alignment) {
        layoutOptions.alignment = alignment;
        // requestLayout re-runs onLayoutChildren, so the lines are placed again with the new
        // alignment.
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        // With no items, the scroll state resets so a later fill starts at the top.
        if (itemCount == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        LayoutContext context = LayoutContext.withOptions(FlowLayoutOptions.copy(layoutOptions));
        int lineWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int x = 0;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (context.position = 0; context.position < itemCount; context.position++) {
            View view = recycler.getViewForPosition(context.position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = itemWidth(view);
            // The non-empty check lets an item wider than the whole line sit alone on a line. With
            // lineWidth 300 and items 120, 120 and 100, x reaches 240, 240 + 100 > 300, and the
            // third item starts a new line.
            if (!line.isEmpty() && x + width > lineWidth) {
                layoutLine(line, x, top, lineWidth, context.options.alignment);
                top += lineHeight;
                line.clear();
                x = 0;
                lineHeight = 0;
            }
            line.add(view);
            x += width;
            lineHeight = Math.max(lineHeight, itemHeight(view));
        }
        // The line still open after the loop is laid out here; it always holds at least one item
        // because itemCount is above zero.
        layoutLine(line, x, top, lineWidth, context.options.alignment);
        contentHeight = top + lineHeight + getPaddingBottom();
        // Keeps the scroll inside the new content, e.g. after items were removed.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        // Children are placed at unscrolled positions first, then all shifted up by the kept
        // offset.
        offsetChildrenVertical(-scrollOffset);
    }

    private void layoutLine(List<View> line, int usedWidth, int top, int lineWidth, Alignment alignment) {
        // RIGHT shifts the line by its unused width, for example 300 - 240 = 60 px. Any other
        // alignment starts at the left padding. The max keeps an overfull line from starting left
        // of the padding.
        int x = getPaddingLeft() + (alignment == Alignment.RIGHT ? Math.max(0, lineWidth - usedWidth) : 0);
        for (View view : line) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = x + params.leftMargin;
            int itemTop = top + params.topMargin;
            layoutDecorated(view, left, itemTop, left + getDecoratedMeasuredWidth(view), itemTop + getDecoratedMeasuredHeight(view));
            // Advances by the full slot, margins included, matching the width counted when the
            // line was filled.
            x += itemWidth(view);
        }
    }

    private int itemWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int itemHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        // Always true; when the content fits, scrollVerticallyBy clamps every request to zero.
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        // With content 1000, height 600 and offset 350, a dy of 100 clamps to 400, so 50 is
        // applied and returned. RecyclerView sees the edge through the shortened result.
        int target = Math.max(0, Math.min(scrollOffset + dy, max));
        int delta = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
