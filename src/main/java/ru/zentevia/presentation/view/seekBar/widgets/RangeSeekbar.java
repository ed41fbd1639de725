// Stands in for the range seek bar RangeSeekbar (no source in the tree), written from its caller (FilterFragment's
// price panel): a track with two thumbs marking the selected range; values set through setMin/MaxSelectedValue
// take effect on apply().
package ru.zentevia.presentation.view.seekBar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Setters store into the pending pair and apply() copies it into the selected pair, so the thumbs
 * keep their old place until apply() runs.
 */
public class RangeSeekbar extends View {

    // The price filter's range: FilterFragment clamps the values it sets to 0..100000.
    private final float minValue = 0f;
    private final float maxValue = 100000f;
    private float minSelected = minValue;
    private float maxSelected = maxValue;
    private float pendingMin = minValue;
    private float pendingMax = maxValue;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, 10 dp: on a density of 3 it is 30 px.
     */
    private final float thumbRadius;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFDDDDDD);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFFE53935);
        rangePaint.setStrokeWidth(2 * density);
    }

    /**
     * Only records the value and returns this for chaining; nothing moves or redraws until
     * apply().
     */
    public RangeSeekbar setMinSelectedValue(float value) {
        pendingMin = value;
        return this;
    }

    public RangeSeekbar setMaxSelectedValue(float value) {
        pendingMax = value;
        return this;
    }

    public void apply() {
        // Clamps the low end into 0..100000: a pending -5 becomes 0 and 150000 becomes 100000.
        minSelected = Math.max(minValue, Math.min(pendingMin, maxValue));
        // Clamps the high end between minSelected and 100000, so the thumbs never cross:
        // pendingMin 50000 with pendingMax 20000 gives 50000 for both.
        maxSelected = Math.max(minSelected, Math.min(pendingMax, maxValue));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the thumb diameter plus vertical padding, and resolveSize lets an exact or
        // smaller height from the parent win.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // Maps a value linearly between ends inset by the thumb radius, so the end circles are not
        // clipped: width 1000, no padding, radius 30 gives 30..970, and 50000 lands at 30 + 940 *
        // 0.5 = 500.
        return left + (right - left) * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        // The grey full track is drawn first so that the red selected range and thumbs drawn after
        // it cover it.
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, trackPaint);
        float from = xOf(minSelected);
        float to = xOf(maxSelected);
        canvas.drawLine(from, y, to, y, rangePaint);
        canvas.drawCircle(from, y, thumbRadius, rangePaint);
        canvas.drawCircle(to, y, thumbRadius, rangePaint);
    }
}
