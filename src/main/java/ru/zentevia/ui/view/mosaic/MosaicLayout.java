/*
 * Lays out children as a photo mosaic of rows of three equal cells, each 1.5 times as tall as it
 * is wide; a single child takes the full width. When the count leaves a remainder of two, the last
 * two share a row at half width. With a remainder of one, the last four sit in one row at quarter
 * width. GONE children are skipped and the others are placed by visible index. onMeasure counts
 * the visible children and derives the total height from the width, and onLayout positions each
 * child from that same count.
 */
package ru.zentevia.ui.view.mosaic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import ru.zentevia.R;

public class MosaicLayout extends ViewGroup {

    /**
     * Ratio of cell height to cell width, used for every cell and for each row step.
     */
    private static float HEIGHT_RATIO = 1.5f;
    private int mVisibleItems;
    private int mInnerPadding;


    /**
     * Reads the inner padding, the gap between cells, from the first MosaicLayout styled
     * attribute, with zero as the default.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //Style specified
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MosaicLayout);
            mInnerPadding = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }

    public MosaicLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MosaicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MosaicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MosaicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        int paddingLeft = getPaddingLeft();
        int widthAvailable = getMeasuredWidth() - getPaddingRight() - paddingLeft;
        int itemIndex = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                layout(child, itemIndex++, widthAvailable);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Recounts the visible children, replacing any value given to setVisibleItems, so layout
        // uses the count from the last measure pass.
        mVisibleItems = 0;
        int childState = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                ++mVisibleItems;

                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }

        int maxWidth = getMeasuredWidth();
        int widthSizeAndState = resolveSizeAndState(maxWidth, widthMeasureSpec, childState);
        // The width of this pass is stored first, since getMaxHeight reads the measured width.
        setMeasuredDimension(widthSizeAndState, 0);
        // With more than one item, each cell's bottom is trimmed by one inner padding, so the
        // trailing gap under the last row is dropped.
        int maxHeight = getMaxHeight() - (mVisibleItems > 1 ? mInnerPadding : 0);

        setMeasuredDimension(widthSizeAndState,
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }


    /**
     * Computes the total height from the visible count. With width 300 and seven items, rows is 3
     * and the height is 100 plus 75, times 1.5, which gives 262; a single item gives 450.
     */
    private int getMaxHeight() {
        float height;
        int measuredWidth = getMeasuredWidth();
        if (mVisibleItems == 1) {
            return (int) (measuredWidth * HEIGHT_RATIO);
        } else {
            int mod = mVisibleItems % 3;
            int d = mVisibleItems / 3;
            int rows = mod != 0 ? d + 1 : d;

            int standardWidth = getStandardWidth(measuredWidth);

            switch (mod) {
                case 0:
                    height = rows * standardWidth;
                    break;
                // A remainder of one drops two standard rows and adds one quarter-width row,
                // because the last four items share a row.
                case 1:
                    height = (rows - 2) * standardWidth + (int) (measuredWidth / 4f);
                    break;
                // A remainder of two adds one half-width row for the last two items, so two items
                // give width / 2 * 1.5.
                case 2:
                default:
                    height = (rows - 1) * standardWidth + (int) (measuredWidth / 2f);
            }
            return (int) (height * HEIGHT_RATIO);
        }

    }

    private int getStandardWidth(int maxWidth) {
        return (int) (maxWidth * 0.33333334f);
    }

    /**
     * Places one child by its visible index. Rows always step by the standard three-column height.
     * innerGap is the number of columns in the child's row and is used to spread the inner
     * padding.
     */
    private void layout(View child, int itemIndex, int widthAvailable) {
        int startRow;
        int cellWidth;
        int cellHeight;
        int innerGap = 3;

        int d = mVisibleItems / 3;

        int standardWidth = getStandardWidth(widthAvailable);
        startRow = getRowCount(itemIndex);
        int columnIndex = getColumn(itemIndex);


        if (mVisibleItems == 1) {
            innerGap = 1;
            cellWidth = widthAvailable;
        } else {

            int mod = mVisibleItems % 3;
            switch (mod) {
                case 0:
                    cellWidth = standardWidth;
                    break;
                case 1:
                    // Rows from d - 1 onward hold the last four items. With seven items, items 3
                    // to 5 are in row 1 and item 6 is in row 2, so item 6 moves into column 3 of
                    // row 1.
                    if (startRow >= d - 1) {
                        cellWidth = (int) (widthAvailable * 0.25f);
                            // the single item of the last row moves to the fourth slot of the previous row
                            if (startRow == d) {
                            startRow--;
                                if (columnIndex == 0) {
                                columnIndex = 3;
                            }
                        }
                        innerGap = 4;
                    } else {
                        cellWidth = standardWidth;
                    }
                    break;
                case 2:
                    if (startRow == mVisibleItems / 3) {
                        cellWidth = (int) (widthAvailable * 0.5f);
                        innerGap = 2;
                    } else {
                        cellWidth = standardWidth;
                    }
                    break;
                default:
                    cellWidth = standardWidth;
            }
        }
        cellHeight = (int) (cellWidth * HEIGHT_RATIO);
        int childLeft = getPaddingLeft() + columnIndex * cellWidth;
        int childTop = getPaddingTop() + (int) (startRow * standardWidth * HEIGHT_RATIO);

        int childRight = cellWidth;
        int childBottom = cellHeight;
        // Each column shifts right by padding / columns and loses padding minus that share, which
        // makes the gaps equal and keeps the outer edges flush. With padding 12 and three columns,
        // column 0 spans 0 to cw-8, column 1 spans cw+4 to 2cw-4, and column 2 spans 2cw+8 to 3cw.
        int extraInnerGap = mInnerPadding / innerGap;

        childLeft += columnIndex * extraInnerGap;
        // A single item keeps its full cell, with no gap trimmed.
        if (mVisibleItems > 1) {
            childRight -= mInnerPadding - extraInnerGap;
            childBottom -= mInnerPadding;
        }

        child.layout(childLeft, childTop, childLeft + childRight, childTop + childBottom);
    }


    private int getRowCount(int childIndex) {
        return childIndex / 3;
    }

    private int getColumn(int childIndex) {
        return childIndex % 3;
    }

    /**
     * The next onMeasure replaces this count by recounting the visible children.
     */
    public void setVisibleItems(int visibleItems) {
        mVisibleItems = visibleItems;
    }

    public void setInnerPaddingRes(Context context, @DimenRes int innerPaddingRes) {
        mInnerPadding = context.getResources().getDimensionPixelSize(innerPaddingRes);
    }
}
