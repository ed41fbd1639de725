/*
 * Lays out children in wrapping rows, with measuring and placing done in two separate passes.
 * onMeasure measures every visible child and sums row widths and heights to report its own size.
 * onLayout regroups the measured children into rows and fills the rows, rowHeights and rowOffsets
 * lists. It then shifts the whole block by the vertical gravity and places each child. Both passes
 * wrap on the same rule, using margin-inclusive measured widths. registerPreDrawListener is
 * separate: it defers a keyword setup call until the next draw.
 */
package ru.zentevia.presentation.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.edit.keywords.KeywordHandler;

import unnamed.RemoteConfigFetchTask;

/**
 * ViewGroup that lays out its children in rows, wrapping to a new row when the current one is filled up.
 * The layout gravity aligns the rows; each child's own gravity aligns it vertically within its row.
 */
public class StackLayout extends ViewGroup {

    /**
     * Used when no gravity attribute is given: rows are packed at the start and top.
     */
    public int gravity = Gravity.START | Gravity.TOP;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a positive attribute value is applied. The -1 default for a missing attribute, and
        // 0, both leave gravity as START|TOP.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.attrGroupY, defStyleAttr, 0);
        try {
            int g = a.getInt(0, -1);
            if (g > 0) {
                setGravity(g);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * These three lists are parallel and rebuilt on every onLayout. Index i holds the children of
     * row i, that row's tallest margin-inclusive height, and the row's left x with horizontal
     * gravity applied.
     */
    public final ArrayList rows = new ArrayList();

    public final ArrayList rowHeights = new ArrayList();

    public final ArrayList rowOffsets = new ArrayList();

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            // A missing axis is filled in, so CENTER_VERTICAL alone becomes START|CENTER_VERTICAL.
            // The comparison above uses the raw argument, so passing TOP while gravity is
            // START|TOP still requests a layout.
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.START;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }
            this.gravity = gravity;
            requestLayout();
        }
    }

    /**
     * Set only by the pre-draw listener below, to the width seen at the first draw after
     * registration.
     */
    public int lastWidth = 0;

    /**
     * Each call adds its own listener, which removes itself on its first pre-draw. So the setup
     * runs once per call, after layout has given the view a width. The fields of data are cast to
     * the types setupListeners expects; a field of any other type throws ClassCastException at
     * draw time.
     */
    public final void registerPreDrawListener(final RemoteConfigFetchTask data) {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                lastWidth = getWidth();
                View view = (View) data.fetchHandler;
                LayoutTransition animator = (LayoutTransition) data.installationIdTask;
                LinearLayout viewGroup = (LinearLayout) data.authTokenTask;
                LinearLayout editText = (LinearLayout) data.fetchTime;
                KeywordHandler callback = (KeywordHandler) data.customHeaders;
                KeywordHandler.Companion.setupListeners(
                        (LinearLayout) view,
                        animator,
                        viewGroup,
                        editText,
                        callback
                );
                return true;
            }
        });


    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clearing first keeps the lists from growing across passes, so they describe only the
        // latest layout.
        rows.clear();
        rowHeights.clear();
        rowOffsets.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        // Despite its name, this accumulates the total content height, starting from the top
        // padding. The vertical gravity shift below is computed from it.
        int rowSpacing = getPaddingTop();
        int rowWidth = 0;
        int rowHeight = 0;
        List row = new ArrayList();
        int paddingHorizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        // The share of a row's leftover width placed before it: 0 for LEFT or START, 0.5 for
        // centre, 1 for RIGHT or END, since END masks to RIGHT. For example, with 200 px inside
        // the padding and a 150 px row, centre gives a 25 px offset and right gives 50 px.
        float layoutWidthMultiplier = paddingHorizontalGravity == Gravity.CENTER_HORIZONTAL ? 0.5f :
                paddingHorizontalGravity == Gravity.RIGHT ? 1.0f : 0.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            StackLayout.LayoutParams layoutParams = (StackLayout.LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            // Children wrap once the margin-inclusive row width would exceed the width inside the
            // padding. A wider child still gets a row of its own. If it is the first child, an
            // empty zero-height row is recorded before it.
            if (rowWidth + childWidth > width) {
                rowHeights.add(rowHeight);
                rows.add(row);
                rowOffsets.add(getPaddingLeft() + (int) ((width - rowWidth) * layoutWidthMultiplier));
                rowSpacing += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
                row = new ArrayList();
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            row.add(child);
        }
        // The last row is closed after the loop. With no visible children, this records one empty
        // row of height 0.
        rowHeights.add(rowHeight);
        rows.add(row);
        rowOffsets.add(getPaddingLeft() + (int) ((width - rowWidth) * layoutWidthMultiplier));
        rowSpacing += rowHeight;

        int rowSpacingAvailable = 0;
        int paddingVerticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Example: height 300, top padding 10 and rows of 40 and 50 give a rowSpacing of 100.
        // Centre then shifts every row down by 100, and bottom by 200, so the last row ends at the
        // view's bottom edge.
        if (paddingVerticalGravity == Gravity.CENTER_VERTICAL) {
            rowSpacingAvailable = (height - rowSpacing) / 2;
        } else if (paddingVerticalGravity == Gravity.BOTTOM) {
            rowSpacingAvailable = height - rowSpacing;
        }
        int numberOfRows = rows.size();
        int rowTop = getPaddingTop();
        for (int i = 0; i < numberOfRows; i++) {
            int rowHeight1 = (Integer) rowHeights.get(i);
            List row1 = (List) rows.get(i);
            int horizontalOffset = (Integer) rowOffsets.get(i);
            int numberOfViewsInRow = row1.size();
            for (int j = 0; j < numberOfViewsInRow; j++) {
                View view = (View) row1.get(j);
                if (view.getVisibility() == View.GONE) {
                    continue;
                }
                StackLayout.LayoutParams layoutParams = (StackLayout.LayoutParams) view.getLayoutParams();
                // Children with MATCH_PARENT height are measured again to fill their row height
                // minus vertical margins, within the width inside the padding.
                if (layoutParams.height == -1) {
                    int widthSpec;
                    int width1;
                    if (layoutParams.width == -1) {
                        width1 = width - layoutParams.leftMargin - layoutParams.rightMargin;
                        widthSpec = View.MeasureSpec.EXACTLY;
                    } else if (layoutParams.width >= 0) {
                        width1 = layoutParams.width;
                        widthSpec = View.MeasureSpec.EXACTLY;
                    } else {
                        width1 = width;
                        widthSpec = View.MeasureSpec.AT_MOST;
                    }
                    view.measure(
                            View.MeasureSpec.makeMeasureSpec(width1, widthSpec),
                            View.MeasureSpec.makeMeasureSpec(
                                    rowHeight1 - layoutParams.topMargin - layoutParams.bottomMargin,
                                    View.MeasureSpec.EXACTLY));
                }
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                int verticalOffsetInRow = 0;
                // Only exact CENTER_VERTICAL, CENTER or BOTTOM values move a child within its row.
                // An unset -1, or a combined value such as BOTTOM|END, keeps the child at the row
                // top.
                if (Gravity.isVertical(layoutParams.gravity)) {
                    if (layoutParams.gravity == Gravity.CENTER_VERTICAL ||
                            layoutParams.gravity == Gravity.CENTER) {
                        // Example: a row of 60, a child of 30 and margins of 5 and 5 give (60 - 30
                        // - 10) / 2 = 10.
                        verticalOffsetInRow = (rowHeight1 - childHeight - layoutParams.topMargin -
                                layoutParams.bottomMargin) / 2;
                    } else if (layoutParams.gravity == Gravity.BOTTOM) {
                        verticalOffsetInRow =
                                rowHeight1 - childHeight - layoutParams.topMargin - layoutParams.bottomMargin;
                    }
                }
                view.layout(
                        horizontalOffset + layoutParams.leftMargin,
                        rowTop + verticalOffsetInRow + layoutParams.topMargin + rowSpacingAvailable,
                        horizontalOffset + layoutParams.leftMargin + childWidth,
                        rowTop + verticalOffsetInRow + layoutParams.topMargin + childHeight + rowSpacingAvailable);
                // Advances by the full margin-inclusive width, the same amount the wrap test
                // counted.
                horizontalOffset += layoutParams.leftMargin + childWidth + layoutParams.rightMargin;
            }
            rowTop += rowHeight1;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the width has the horizontal padding removed. heightSize is the full spec size and
        // becomes the AT_MOST cap for children that wrap their height.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int maxWidth = 0;
        int maxHeight = getPaddingTop() + getPaddingBottom();
        int currentRowWidth = 0;
        int currentRowHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            boolean lastChild = i == childCount - 1;
            if (child.getVisibility() == View.GONE) {
                // A GONE last child still has to close the open row; otherwise that row's width
                // and height would be left out of the totals.
                if (lastChild) {
                    maxWidth = Math.max(maxWidth, currentRowWidth);
                    maxHeight += currentRowHeight;
                }
                continue;
            }
            // The specs built below are passed to a second child.measure call, and the sizes read
            // afterwards come from that call.
            measureChildWithMargins(child, widthMeasureSpec, currentRowWidth, heightMeasureSpec, maxHeight);
            StackLayout.LayoutParams layoutParams =
                    (StackLayout.LayoutParams) child.getLayoutParams();

            int childWidthMeasureSpec;
            int childHeightMeasureSpec;
            int childWidth;
            int childHeight;
            // -1 is MATCH_PARENT and gets an exact width: the width inside the padding minus
            // margins. Other negative values, such as WRAP_CONTENT, get AT_MOST that width.
            if (layoutParams.width == -1) {
                childWidth = widthSize - (layoutParams.leftMargin + layoutParams.rightMargin);
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            } else if (layoutParams.width >= 0) {
                childWidth = layoutParams.width;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            } else {
                childWidth = widthSize;
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST);
            }

            if (layoutParams.height >= 0) {
                childHeight = layoutParams.height;
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            } else {
                // Under an unbounded parent, children whose height isn't fixed are measured
                // unbounded too; otherwise they are capped at the parent's height.
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    childHeight = 0;
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.UNSPECIFIED);
                } else {
                    childHeight = heightSize;
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
                }
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            int childMarginWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            // Example with 200 px inside the padding and children of 120x30, 100x40 and 60x20. The
            // second child wraps, which closes a 120x30 row. The third joins the new row, making
            // it 160x40. As the last child, it closes that row, giving maxWidth 160 and maxHeight
            // of padding + 70.
            if (currentRowWidth + childMarginWidth > widthSize) {
                maxWidth = Math.max(maxWidth, currentRowWidth);
                maxHeight += currentRowHeight;
                currentRowWidth = childMarginWidth;
                currentRowHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            } else {
                currentRowWidth += childMarginWidth;
                currentRowHeight = Math.max(
                        currentRowHeight,
                        child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
            }
            if (lastChild) {
                maxWidth = Math.max(maxWidth, currentRowWidth);
                maxHeight += currentRowHeight;
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        // EXACTLY takes the spec size. AT_MOST and UNSPECIFIED both report the content size,
        // padding included.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : maxWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : maxHeight);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without layout params: both dimensions are MATCH_PARENT and
        // gravity is unset.
        return new StackLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When a child is added, params that fail this check are converted through
        // generateLayoutParams(ViewGroup.LayoutParams), which keeps the casts in onMeasure and
        // onLayout valid.
        return p instanceof StackLayout.LayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StackLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new StackLayout.LayoutParams(layoutParams);
    }

    /**
     * {@link LayoutParams} with {@code gravity} params.
     */
    public static class LayoutParams extends MarginLayoutParams {

        /**
         * -1 means unset. Only the XML constructor assigns this field, so params that were
         * converted or built in code keep the row-top placement.
         */
        public int gravity = -1;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.attrGroupZ);
            try {
                gravity = a.getInt(0, -1);
            } finally {
                a.recycle();
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
