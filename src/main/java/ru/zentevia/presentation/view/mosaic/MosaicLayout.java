/*
 * Lays out visible children in rows of three equal cells, each 1.5 times as tall as wide. A single
 * child fills the width, two leftover children form a final row of halves, and one leftover joins
 * the last full row to make four quarter-width cells. onMeasure counts visible children and
 * derives the height from the width by the same rules. onLayout places each visible child by that
 * count and its visible index. Spacing from XML is cut out of cells so gaps appear only between
 * them.
 */
package ru.zentevia.presentation.view.mosaic;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ru.zentevia.R;

public class MosaicLayout extends ViewGroup {

    /**
     * spacing is in pixels and stays 0 for views created without attributes. visibleItems is
     * recounted on each measure, and onLayout uses the last count.
     */
    public int spacing;
    public int visibleItems;

    public MosaicLayout(Context context) {
        super(context);
    }

    public MosaicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MosaicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public MosaicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MosaicLayout);
            // Reads the first attribute of the MosaicLayout styleable as a pixel size, defaulting
            // to 0; the array is recycled right after.
            spacing = typedArray.getDimensionPixelSize(0, 0);
            typedArray.recycle();
        }
    }

    /**
     * The height comes from the full measured width W. One item gives W times 1.5; otherwise full
     * rows of thirds plus the extra row, times 1.5. With W 300, 5 items give (100 + 150) times 1.5
     * = 375, and 4 items give 75 times 1.5 = 112.
     */
    private int getMaxHeight() {
        int parentWidth = getMeasuredWidth();

        float heightMultiplier;

        if (visibleItems == 1) {
            heightMultiplier = parentWidth;
        } else {
            int addItemsCount = visibleItems % 3;
            int height = visibleItems / 3;
            int smallWidth = (int) (parentWidth * (1f/3f));

            switch (addItemsCount) {
                case 0:
                    height = height * smallWidth;
                    break;

                case 1:
                    height = (height - 1) * smallWidth + (int) (parentWidth * (1f/4f));
                    break;

                case 2:
                    height = height * smallWidth + (int) (parentWidth * (1f/2f));
                    break;
            }

            heightMultiplier = height;
        }

        return (int) (heightMultiplier * (3f/2f));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();

        // Only non-GONE children are counted, and their current measured states are merged. The
        // children are not asked to measure.
        visibleItems = 0;
        int maxMeasuredStateChild = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }
            visibleItems++;

            int measuredState = child.getMeasuredState();
            maxMeasuredStateChild = combineMeasuredStates(maxMeasuredStateChild, measuredState);
        }

        int width = getMeasuredWidth();
        // The previous measured width is the desired size, so an exact spec replaces it, an
        // at-most spec caps it, and an unspecified spec keeps it.
        width = resolveSizeAndState(width, widthMeasureSpec, maxMeasuredStateChild);
        // getMaxHeight reads the measured width: this pass's width, not the previous pass's
        setMeasuredDimension(width, 0);
        // With more than one item, each cell loses spacing from its height, so the bottom row
        // ends spacing above getMaxHeight.
        int height = visibleItems > 1 ? getMaxHeight() - spacing : getMaxHeight();

        height = resolveSizeAndState(height, heightMeasureSpec, maxMeasuredStateChild << MEASURED_HEIGHT_STATE_SHIFT);

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        int childIndex = 0;

        int parentLeft = getPaddingLeft();
        int parentRight = getMeasuredWidth() - getPaddingRight();

        int parentWidth = parentRight - parentLeft;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int rows = visibleItems / 3;
            int smallWidth = (int) (parentWidth * (1f/3f));

            int row = childIndex / 3;
            int column = childIndex % 3;

            int width = smallWidth;
            int spanMultiplier = 3;

            if (visibleItems == 1) {
                width = parentWidth;
                spanMultiplier = 1;
            } else {
                int addItemsCount = visibleItems % 3;

                if (addItemsCount == 0) {
                    // spread equal cards
                } else if (addItemsCount == 1){
                    // The leftover child moves up into the last full row at column 3, and that
                    // row's other children also take quarter width through the rows - 1 check.
                    // With 7 items, children 3 to 6 share the second row.
                    if (row == rows) {
                        width = (int) (parentWidth * (1f/4f));
                        spanMultiplier = 4;
                        row--;

                        if (column == 0) {
                            column = 3;
                        }
                    } else if (row >= rows - 1) {
                        width = (int) (parentWidth * (1f/4f));
                        spanMultiplier = 4;
                    }
                } else if (addItemsCount == 2) {
                    // Two leftovers sit on a new row as halves in columns 0 and 1.
                    if (row == rows) {
                        width = (int) (parentWidth * (1f/2f));
                        spanMultiplier = 2;
                    }
                }
            }

            // Height keeps the 1.5 ratio from the width before spacing is removed, while row tops
            // always step by the third-width row height.
            int height = (int) (width * (3f/2f));

            int left = parentLeft + width * column;
            int top = getPaddingTop() + (int) (smallWidth * row * (3f/2f));

            // With span 3 and spacing 12, each cell loses 8 px of width and shifts 4 px per
            // column. Cells span 0 to w-8, w+4 to 2w-4, and 2w+8 to 3w, giving 12 px gaps with
            // flush outer edges.
            left = left + (column * (spacing / spanMultiplier));

            if (visibleItems > 1) {
                width -= spacing - (spacing / spanMultiplier);
                // Pulling each bottom up by spacing leaves that gap before the next row.
                height -= spacing;
            }

            int right = left + width;
            int bottom = top + height;

            child.layout(left, top, right, bottom);

            childIndex++;
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}
