/*
 * Draws a numeric badge over an image: a filled circle in the top-right corner with the count
 * centred in it, shown only while the count is above zero. Colors, the badge size as a fraction of
 * the view width and the starting count come from XML attributes read once in init, with gray and
 * white as fallbacks. setNumber and addNumber change the count and request a redraw. disable and
 * enable switch the image between a grayed, half-transparent look and its normal look.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ru.zentevia.R;

/**
 * Custom ImageView with indicator
 */
public class ImageViewWithIndicator extends AppCompatImageView {
    private int mNumber = 10;
    private float mIndicatorSize;

    private Paint mPaint;
    private Paint mTextPaint;
    private final Rect textBounds = new Rect();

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

    private void init(Context context, @Nullable AttributeSet attrs) {
        mPaint = new Paint();
        mTextPaint = new Paint();

        if (attrs != null) {
            // Attributes are read by index into the styleable array: 0 is the circle color, 1 the
            // count, 2 the size fraction and 3 the text color. A color value of 0 counts as unset,
            // so a fully transparent color also falls back to the default.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewWithIndicator);
            int color = a.getColor(0, 0);

            if (color != 0) {
                mPaint.setColor(color);
            } else {
                mPaint.setColor(Color.GRAY);
            }

            int textColor = a.getColor(3, 0);
            if (textColor != 0) {
                mTextPaint.setColor(textColor);
            } else {
                mTextPaint.setColor(Color.WHITE);
            }

            mIndicatorSize = a.getFloat(2, 0.2f);
            // When the view is inflated from XML, the count defaults to 0, which hides the badge.
            // The code-only constructor keeps the field's initial 10.
            mNumber = a.getInteger(1, 0);
            a.recycle();

        } else {
            mPaint.setColor(Color.GRAY);
            mTextPaint.setColor(Color.WHITE);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float mWidth = getWidth();
        // With a width of 100 and a size of 0.2, the radius is 20 and the centre is (80, 20), so
        // the circle touches the top and right edges.
        float radius = mWidth * mIndicatorSize;
        float pointX = mWidth - radius;

        if (mNumber > 0) {
            canvas.drawCircle(pointX, radius, radius, mPaint);

            String text = Integer.toString(mNumber);
            mTextPaint.setTextSize(radius * 1.35f);
            mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Text bounds are measured from the baseline, so exactCenterY is negative. Subtracting
            // it moves the baseline down until the middle of the glyphs sits on the circle's
            // centre at y = radius.
            canvas.drawText(text, pointX, radius - textBounds.exactCenterY(), mTextPaint);
        }
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
        invalidate();
    }

    public void addNumber(int delta) {
        mNumber += delta;
        invalidate();
    }

    public void disable() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0); //0 means grayscale
        // Saturation 0 removes all color. Alpha 128 of 255 halves the image's opacity but leaves
        // the badge unchanged, because onDraw paints the badge with its own paints.
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);
        setColorFilter(cf);
        setImageAlpha(128);   // 128 = 0.5
        setEnabled(false);
    }

    public void enable() {
        setColorFilter(null);
        setImageAlpha(255);
        setEnabled(true);
    }
}
