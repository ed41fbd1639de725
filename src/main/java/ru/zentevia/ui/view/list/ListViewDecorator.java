/*
 * Draws a horizontal divider drawable under list rows, on top of the rows, spanning the list's
 * width inside its left and right padding. The drawable and whether the final row gets a divider
 * are fixed at construction.
 */
package ru.zentevia.ui.view.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public class ListViewDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean showLastDivider;

    /**
     * Uses the default divider drawable and leaves the last row without a divider.
     */
    public ListViewDecorator(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.recycler_divider);
        showLastDivider = false;
    }

    public ListViewDecorator(Context context, boolean showLastDivider) {
        divider = ContextCompat.getDrawable(context, R.drawable.recycler_divider);
        this.showLastDivider = showLastDivider;
    }

    public ListViewDecorator(Context context, @DrawableRes int dividerRes, boolean showLastDivider) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        this.showLastDivider = showLastDivider;
    }

    /**
     * Runs after the children are drawn, so each divider sits just below its child's bottom
     * margin, at the drawable's intrinsic height.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = getChildCount(parent);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * Counts only the child views currently in the list, so the skipped divider is under the last
     * row on screen. Five rows give four dividers, and zero rows give minus one, which skips the
     * loop.
     */
    private int getChildCount(RecyclerView parent) {
        int childCount = parent.getChildCount();
        return !showLastDivider ? childCount - 1 : childCount;
    }
}
