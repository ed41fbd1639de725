// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served here): a row of
// dots, one per page, whose selected dot follows the swipe progress.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.utils.DensityUtils;

public class PageIndicatorView extends View {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DensityUtils.dpToPx(3);
    private final int spacing = DensityUtils.dpToPx(8);
    private int count;
    private int selectedPosition;
    private int selectingPosition;
    private float progress;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the dot colors are set here, and the attrs are never read for the view's own
     * attributes. The library styles its dots from its piv_ attributes, such as colors, radius and
     * count. In this stub every instance uses these fixed colors and the fixed sizes above.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        unselectedPaint.setColor(Color.parseColor("#66FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count < 0 || this.count == count) {
            return;
        }
        this.count = count;
        selectedPosition = Math.min(selectedPosition, Math.max(0, count - 1));
        selectingPosition = selectedPosition;
        progress = 0f;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selectedPosition;
    }

    /**
     * The selected dot jumps to the new position at once, whereas the library can animate the
     * move.
     */
    public void setSelection(int position) {
        if (position < 0 || position >= count) {
            return;
        }
        selectedPosition = position;
        selectingPosition = position;
        progress = 0f;
        invalidate();
    }

    /** Moves the selected dot toward selectingPosition; progress 1 completes the move. */
    public void setProgress(int selectingPosition, float progress) {
        if (selectingPosition < 0 || selectingPosition >= count) {
            return;
        }
        progress = Math.max(0f, Math.min(1f, progress));
        if (progress == 1f) {
            setSelection(selectingPosition);
            return;
        }
        this.selectingPosition = selectingPosition;
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * spacing;
        int height = radius * 2;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(dotX(i), y, radius, unselectedPaint);
        }
        if (count > 0) {
            float x = dotX(selectedPosition) + (dotX(selectingPosition) - dotX(selectedPosition)) * progress;
            canvas.drawCircle(x, y, radius, selectedPaint);
        }
    }

    private float dotX(int position) {
        int contentWidth = count * radius * 2 + (count - 1) * spacing;
        int left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2);
        return left + radius + position * (radius * 2 + spacing);
    }
}
