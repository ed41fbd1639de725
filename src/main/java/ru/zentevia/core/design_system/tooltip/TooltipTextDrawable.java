/*
 * Draws a tooltip background: a rounded rectangle, filled and/or stroked with colours read from
 * the builder's theme attribute, with an optional triangular arrow on one edge pointing at an
 * anchor point. The constructor creates each paint only when its colour is not transparent. Each
 * bounds change runs updatePath, which rebuilds the shared path from the current padding,
 * anchorPoint, gravity and arrowSize, so those fields must be set before bounds are assigned for
 * the arrow to appear. draw only paints that prepared path.
 */
package ru.zentevia.core.design_system.tooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ru.zentevia.core.design_system.R;

@SuppressLint("RtlHardcoded")
class TooltipTextDrawable extends Drawable {

    public final float radius;
    public final float scaleFactor;

    @Nullable
    public final Paint fillPaint;
    @Nullable
    public final Paint strokePaint;

    public final Path path;
    public final RectF boundsRect;
    public final Rect outlineRect = new Rect();
    public int padding = 0;

    public final Point clampedAnchor = new Point();

    @Nullable
    public Point anchorPoint;

    @Nullable
    public LmTooltip.Gravity gravity;

    public int arrowSize = 0;

    public TooltipTextDrawable(@NonNull Context context, @NonNull TooltipBuilder builder) {
        int defTheme = builder.themeAttr;
        int fallbackTheme = R.style.Lm_TextTooltip_Theme;
        Resources.Theme theme = context.getTheme();
        // Attributes are resolved from builder.themeAttr first and fall back to the
        // Lm_TextTooltip_Theme style.
        TypedArray typedArray = theme.obtainStyledAttributes(null, R.styleable.fallbackAttrs, defTheme,
                fallbackTheme);
        // These defaults apply when the attribute is missing: a 4 px radius and a 2 px stroke
        // width.
        radius = typedArray.getDimensionPixelSize(
                R.styleable.fallbackAttrs_android_radius,
                4);
        int strokeWidth = typedArray.getDimensionPixelSize(
                R.styleable.fallbackAttrs_android_strokeWidth,
                2);
        int fillColor = typedArray.getColor(R.styleable.fallbackAttrs_android_fillColor, Color.TRANSPARENT);
        int strokeColor = typedArray.getColor(R.styleable.fallbackAttrs_android_strokeColor, Color.TRANSPARENT);
        scaleFactor = typedArray.getFloat(R.styleable.fallbackAttrs_lm_arrowSizeMultiplier, 1.4f);
        // Recycling returns the TypedArray to the framework pool, so every read must come before
        // it.
        typedArray.recycle();

        boundsRect = new RectF();

        // A transparent fill leaves fillPaint null; draw then skips the fill, and getOutline hides
        // the outline.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }
        if (strokeColor != Color.TRANSPARENT) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            strokePaint = null;
        }

        path = new Path();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    public final void updatePath(Rect bounds) {
        // The body is inset by padding on all sides, and that margin is where an arrow tip reaches
        // out to the real bounds edge.
        int left = bounds.left + padding;
        int top = bounds.top + padding;
        int right = bounds.right - padding;
        int bottom = bounds.bottom - padding;

        // These lines mark where each straight edge meets a corner curve, one radius in from the
        // inset edge.
        float topLine = top + radius;
        float bottomLine = bottom - radius;
        float leftLine = left + radius;
        float rightLine = right - radius;

        // Without both an anchor and a gravity, the result is a plain rounded rectangle with no
        // arrow.
        if ((anchorPoint == null) || (gravity == null)) {
            path.reset();
            boundsRect.set(left, top, right, bottom);
            path.addRoundRect(boundsRect, radius, radius, Path.Direction.CW);
            return;
        }

        LmTooltip.Gravity gravityWithoutRtl = gravity;
        boolean isEdgeAnchorPoint;

        int arrowSize =0 + this.arrowSize;

        clampedAnchor.set(anchorPoint.x, anchorPoint.y);

        // LEFT and RIGHT put the arrow on a vertical side, positioned along y. An anchor outside
        // top..bottom draws no arrow. Otherwise, since the arrow centre is drawn at anchor + top,
        // the anchor is shifted so that centre ± arrowSize stays between the corner lines.
        // Example: top 10, bottom 110, radius 4, arrowSize 8 gives bottomLine 106. An anchor y of
        // 95 gives 105, and 105 + 8 > 106, so y becomes 106 - 8 - 10 = 88, and the arrow spans
        // 90..106.
        if ((gravityWithoutRtl == LmTooltip.Gravity.RIGHT) || (gravityWithoutRtl == LmTooltip.Gravity.LEFT)) {
            if ((clampedAnchor.y < top) || (clampedAnchor.y > bottom)) {
                isEdgeAnchorPoint = false;
            } else {
                isEdgeAnchorPoint = true;
                int endOfArrowPos = clampedAnchor.y + top;
                if (endOfArrowPos + arrowSize > bottomLine) {
                    clampedAnchor.y = (int) (bottomLine - arrowSize - top);
                } else if (endOfArrowPos - arrowSize < topLine) {
                    clampedAnchor.y = (int) (topLine + arrowSize - top);
                }
            }
        } else {
            // The other gravities place the arrow along x, using the same clamping against
            // leftLine and rightLine.
            if ((clampedAnchor.x < left) || (clampedAnchor.x > right)) {
                isEdgeAnchorPoint = false;
            } else {
                isEdgeAnchorPoint = true;
                int endOfArrowPos = clampedAnchor.x + left;
                if (endOfArrowPos + arrowSize > rightLine) {
                    clampedAnchor.x = (int) (rightLine - arrowSize - left);
                } else if (endOfArrowPos - arrowSize < leftLine) {
                    clampedAnchor.x = (int) (leftLine + arrowSize - left);
                }
            }
        }

        // A final clamp keeps both coordinates inside the inset rectangle, and it can still move a
        // value the step above already adjusted.
        if (clampedAnchor.y < top) {
            clampedAnchor.y = top;
        } else if (clampedAnchor.y > bottom) {
            clampedAnchor.y = bottom;
        }

        if (clampedAnchor.x < left) {
            clampedAnchor.x = left;
        }
        if (clampedAnchor.x > right) {
            clampedAnchor.x = right;
        }

        path.reset();

        // The outline is traced clockwise, starting where the top-left corner curve ends on the
        // top edge.
        path.moveTo(leftLine, top);

        // start top
        if (isEdgeAnchorPoint && (gravity == LmTooltip.Gravity.BOTTOM)) {
            // BOTTOM gravity puts the arrow on the top edge, with its tip on bounds.top, outside
            // the padded body.
            path.lineTo(clampedAnchor.x + left - this.arrowSize, top);
            path.lineTo(clampedAnchor.x + left, bounds.top);
            path.lineTo(clampedAnchor.x + left + this.arrowSize, top);
        }

        // right top corner
        path.lineTo(rightLine, top);
        // A quadratic curve whose control point is the corner itself rounds the corner.
        path.quadTo(right, top, right, topLine);

        // right side
        if (isEdgeAnchorPoint && (gravity == LmTooltip.Gravity.LEFT)) {
            // LEFT gravity puts the arrow on the right side, with its tip on bounds.right.
            path.lineTo(right, clampedAnchor.y + top - this.arrowSize);
            path.lineTo(bounds.right, clampedAnchor.y + top);
            path.lineTo(right, clampedAnchor.y + top + this.arrowSize);
        }

        // right bottom corner
        path.lineTo(right, bottomLine);
        path.quadTo(right, bottom, rightLine, bottom);

        // bottom
        if (isEdgeAnchorPoint && (gravity == LmTooltip.Gravity.TOP)) {
            // TOP gravity puts the arrow on the bottom edge, drawn from right to left to keep the
            // clockwise order, with its tip on bounds.bottom.
            path.lineTo(left + clampedAnchor.x + this.arrowSize, bottom);
            path.lineTo(left + clampedAnchor.x, bounds.bottom);
            path.lineTo(left + clampedAnchor.x - this.arrowSize, bottom);
        }

        // left bottom corner
        path.lineTo(leftLine, bottom);
        path.quadTo(left, bottom, left, bottomLine);

        // left side
        if (isEdgeAnchorPoint && (gravity == LmTooltip.Gravity.RIGHT)) {
            // RIGHT gravity puts the arrow on the left side, drawn upward, with its tip on
            // bounds.left.
            path.lineTo(left, clampedAnchor.y + top + this.arrowSize);
            path.lineTo(bounds.left, clampedAnchor.y + top);
            path.lineTo(left, clampedAnchor.y + top - this.arrowSize);
        }

        // left top corner
        path.lineTo(left, topLine);
        path.quadTo(left, top, leftLine, top);
    }


    @RequiresApi(21)
    @Override
    public final void getOutline(@NonNull Outline outline) {
        // The outline is the padded rounded rectangle only, so the arrow casts no shadow.
        copyBounds(outlineRect);
        outlineRect.inset(padding, padding);
        outline.setRoundRect(outlineRect, radius);
        // With no fill or a fill that is not fully opaque, outline alpha 0 suppresses the shadow.
        if ((fillPaint == null) || (fillPaint.getAlpha() < 255)) {
            outline.setAlpha(0f);
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Path path = this.path;

        // The fill is painted first so that the stroke lies on top of it.
        Paint paint = fillPaint;
        if (paint != null) {
            canvas.drawPath(path, paint);
        }
        paint = strokePaint;
        if (paint != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        if (fillPaint != null) {
            fillPaint.setAlpha(alpha);
        }
        if (strokePaint != null) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        //ignored
    }

    @Override
    public final int getOpacity() {
        // It always reports translucent, whatever the paint colours.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getAlpha() {
        // Alpha is reported from the fill (or the stroke when there is no fill), while setAlpha
        // applies it to both fill and stroke.
        if (fillPaint != null) {
            return fillPaint.getAlpha();
        }
        if (strokePaint != null) {
            return strokePaint.getAlpha();
        }
        // With neither paint, fully opaque is reported.
        return 0xFF;
    }
}
