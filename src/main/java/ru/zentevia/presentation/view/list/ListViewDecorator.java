/*
 * RecyclerView decoration that paints a divider drawable under visible children, spanning the list
 * width inside its left and right padding. The drawable comes from a resource, and the
 * constructors also set whether the last visible child gets one.
 */
package ru.zentevia.presentation.view.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public class ListViewDecorator extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final boolean drawLastDivider;

    public ListViewDecorator(Context context) {
        divider = context.getDrawable(R.drawable.list_divider);
        drawLastDivider = false;
    }

    @SuppressWarnings("SameParameterValue")
    public ListViewDecorator(Context context, boolean drawLastDivider) {
        divider = context.getDrawable(R.drawable.list_divider);
        this.drawLastDivider = drawLastDivider;
    }

    public ListViewDecorator(Context context, int drawableResId, boolean drawLastDivider) {
        divider = context.getDrawable(drawableResId);
        this.drawLastDivider = drawLastDivider;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Without the last-divider flag the loop stops one short, so 5 visible children draw 4
        // dividers.
        int childCount = drawLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. It is painted over the children, and this class sets no item
            // offsets for it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
