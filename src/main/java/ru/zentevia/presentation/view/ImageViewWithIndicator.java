/*
 * Image view that draws a filled circle badge with a number over its top-right corner. init reads
 * colors, the size ratio and the number from attributes into two Paints. onDraw places the badge
 * from the current width. setNumber stores a new value and invalidates the view to redraw it.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ru.zentevia.R;

public class ImageViewWithIndicator extends AppCompatImageView {

    public Paint circlePaint;
    public Paint numberPaint;
    public float circleRatio;
    public int number = 10;
    public final Rect textBounds = new Rect();

    public ImageViewWithIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        circlePaint = new Paint();
        numberPaint = new Paint();
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithIndicator);
            // getColor returns the default 0 when the attribute is missing, so an unset color, or
            // a color whose int value is 0, falls back to gray here and to white for the text.
            int circleColor = ta.getColor(0, 0);
            if (circleColor != 0) {
                circlePaint.setColor(circleColor);
            } else {
                circlePaint.setColor(Color.GRAY);
            }

            int textColor = ta.getColor(3, 0);
            if (textColor != 0) {
                numberPaint.setColor(textColor);
            } else {
                numberPaint.setColor(Color.WHITE);
            }

            // Without attributes, circleRatio stays 0 and number keeps 10.
            circleRatio = ta.getFloat(2, 0.2f);
            number = ta.getInteger(1, 0);
            ta.recycle();
        } else {
            circlePaint.setColor(Color.GRAY);
            numberPaint.setColor(Color.WHITE);
        }

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);

        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewWidth = getWidth();
        // radius is a fraction of the width, and the center sits one radius in from the right and
        // top edges, so the circle touches both. With width 100 and ratio 0.2, the radius is 20,
        // the center is (80, 20) and the text size is 27.
        float radius = circleRatio * viewWidth;
        float paddingEnd = viewWidth;
        float circleCenterX = paddingEnd - radius;
        float circleCenterY = radius;

        // Zero or negative numbers draw no badge, only the image.
        if (number <= 0) return;

        canvas.drawCircle(circleCenterX, circleCenterY, radius, circlePaint);
        String text = Integer.toString(number);
        numberPaint.setTextSize(radius * 1.35f);
        numberPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Text bounds are measured from the baseline, so subtracting their exact center moves the
        // baseline until the glyphs sit centered on the circle vertically.
        float textCenterY = circleCenterY - textBounds.exactCenterY();
        canvas.drawText(text, circleCenterX, textCenterY, numberPaint);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        invalidate();
    }
}
