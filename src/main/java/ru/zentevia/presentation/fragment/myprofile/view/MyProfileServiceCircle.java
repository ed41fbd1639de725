/*
 * Square custom view that draws a filled circle with a centered icon. onMeasure makes the view
 * square and stores the side in size. onSizeChanged fits the icon's bounds to half that side and
 * rebuilds the vertical gradient shader. onDraw paints the circle with that shader and then the
 * icon. setIcon must be called before the first size change, because onSizeChanged reads the
 * icon's intrinsic size.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.Pair;

public final class MyProfileServiceCircle extends View {
    public Drawable icon;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public Pair<Integer,Integer> gradientColors;
    /**
     * Side length in pixels, written by onMeasure and read when computing bounds, the gradient and
     * the drawn circle.
     */
    public float size;

    public MyProfileServiceCircle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(Objects.requireNonNull(context), Objects.requireNonNull(attributeSet), defStyleAttr);
    }

    public MyProfileServiceCircle(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), Objects.requireNonNull(attributeSet));
    }

    public MyProfileServiceCircle(Context context) {
        super(Objects.requireNonNull(context));
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Despite its name, this takes the larger measured side. For example, 100x60 becomes
        // 100x100.
        float min = getMeasuredWidth() > getMeasuredHeight() ? getMeasuredWidth() : getMeasuredHeight();
        size = min;
        setMeasuredDimension((int) min, (int) min);
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // The center coordinate of the square, used for both x and y.
        float f = size / 2.0f;
        Drawable drawable = icon;
        // Throws NullPointerException if no icon was set before the first size change.
        drawable.getClass();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        drawable.getClass();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        float f2 = (float) intrinsicWidth / intrinsicHeight;
        float f3;
        float f4;
        // The icon's longer side is scaled to half of size, and the ratio is kept. For example,
        // with size 100 and a 48x24 icon the ratio is 2, so the icon is 50x25 and its bounds are
        // (25, 37, 75, 62).
        if (intrinsicWidth > intrinsicHeight) {
            float f5 = size / 2.0f;
            f3 = f5;
            f4 = f5 / f2;
        } else {
            float f6 = size / 2.0f;
            f3 = f6 * f2;
            f4 = f6;
        }
        Drawable drawable2 = icon;
        if (drawable2 != null) {
            drawable2.setBounds(new Rect((int) (f - (f3 / 2.0f)), (int) (f - (f4 / 2.0f)), (int) ((f3 / 2.0f) + f), (int) ((f4 / 2.0f) + f)));
        }
        invalidate();
        Pair<Integer, Integer> gradientColors = this.gradientColors;
        // The shader depends on size, so it is rebuilt here once the new side is known.
        if (gradientColors != null) {
            gradientColors.getClass();
            applyGradient(gradientColors);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        float f = size;
        // The circle fills the square, with center and radius both at half of size.
        canvas.drawCircle(f / 2.0f, f / 2.0f, f / 2.0f, paint);
        Drawable drawable = icon;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public final void applyGradient(Pair<Integer,Integer>  pair) {
        float f = size;
        // The pair holds color resource ids, resolved here. The gradient runs vertically down the
        // center line from the first color to the second and is clamped beyond the ends.
        paint.setShader(new LinearGradient(f / 2.0f, 0.0f, f / 2.0f, f, getContext().getColor(pair.getFirst()), getContext().getColor(pair.getSecond()), Shader.TileMode.CLAMP));
        invalidate();
    }

    public final Pair<Integer, Integer> getGradientColors() {
        return gradientColors;
    }

    public final void setGradientColors(Pair<Integer, Integer> pair) {
        gradientColors = pair;
        // A null pair clears the stored colors, but the paint keeps its previous shader.
        if (pair != null) {
            applyGradient(pair);
        }
    }

    public final void setIcon(int i) {
        // Only stores the drawable; its bounds are set at the next size change.
        icon = getContext().getDrawable(i);
    }
}
