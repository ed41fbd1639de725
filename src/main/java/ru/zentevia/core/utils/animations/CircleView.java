/*
 * Draws a growing highlight bubble around an anchor view on a canvas that fills its parent. A
 * BubbleTipZoomOutAnimation pushes animationProgressPercent from 0 to 100 and requests layout.
 * Each onDraw then reads the anchor's window position and lifts it by the status bar height. It
 * paints filled bands above and below the anchor and stroked half-ellipse caps on its sides, all
 * as thick as the current progress allows. Once the growth passes half the anchor's longer side, a
 * wide stroked circle and filled rectangles cover the area around it. Anchor, padding, size and
 * color are plain fields set through setters and read only while drawing.
 */
package ru.zentevia.core.utils.animations;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.utils.MathUtils;
import ru.zentevia.core.utils.MathUtils.Companion.SimpleDegrees;

import unnamed.AppUiUtils;
import unnamed.ConstantValueSupplier;
import kotlin.jvm.functions.Function0;
import unnamed.StatusBarUtils;

public final class CircleView extends View {
    /**
     * The view whose bounds the bubble wraps; while it is null, onDraw paints nothing.
     */
    public View anchor;
    public RecyclerView scrollView;
    /**
     * Percentage of half the screen height the bubble may grow to at full progress; the default 80
     * allows 0.8 of half the height.
     */
    public float bubbleSize;
    public final Paint paint;
    /**
     * Progress in the 0 to 100 range, written by BubbleTipZoomOutAnimation; it scales both the
     * growth and the stroke thickness.
     */
    public float animationProgressPercent;
    /**
     * Extra margins added to each side of the anchor's bounds before any shape is drawn.
     */
    public BubbleWithContentView.ContentPadding contentPadding;
    /**
     * Holds a color resource id, not a color value; onDraw resolves it through Context.getColor on
     * every draw.
     */
    public int bubbleColor;
    public boolean debugMode;
    /**
     * Callback run at the start of every draw that has an anchor, before any painting.
     */
    public Function0 onDraw;

    public CircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.onDraw = new ConstantValueSupplier(23);
        this.contentPadding = new BubbleWithContentView.ContentPadding(0, 0, 0, 0);
        this.bubbleSize = 80.0f;
        this.bubbleColor = R.color.light_orange_20;

        // MATCH_PARENT on both sides, so the anchor's window coordinates can be drawn on
        // this canvas.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final View getAnchor() {
        return this.anchor;
    }

    public final void setAnchor(View view) {
        this.anchor = view;
    }

    public final RecyclerView getScrollView() {
        return this.scrollView;
    }

    public final void setScrollView(RecyclerView recyclerView) {
        this.scrollView = recyclerView;
    }

    public final float getAnimationProgressPercent() {
        return this.animationProgressPercent;
    }

    public final void setAnimationProgressPercent(float animationProgressPercent) {
        this.animationProgressPercent = animationProgressPercent;
    }

    public final Function0 getOnDraw() {
        return this.onDraw;
    }

    public final void setOnDraw(Function0 onDraw) {
        this.onDraw = onDraw;
    }

    public final BubbleWithContentView.ContentPadding getContentPadding() {
        return this.contentPadding;
    }

    public final void setContentPadding(BubbleWithContentView.ContentPadding contentPadding) {
        this.contentPadding = contentPadding;
    }

    public final float getBubbleSize() {
        return this.bubbleSize;
    }

    public final void setBubbleSize(float bubbleSize) {
        this.bubbleSize = bubbleSize;
    }

    public final int getBubbleColor() {
        return this.bubbleColor;
    }

    public final void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.anchor == null) {
            return;
        }
        this.onDraw.invoke();
        int bubbleColor = this.getContext().getColor(this.bubbleColor);
        Paint paint = this.paint;
        paint.setColor(bubbleColor);
        paint.setStrokeWidth(AppUiUtils.dpToPx(this.getContext(), 10.0F)/*dp to px*/);
        paint.setStyle(Paint.Style.FILL);
        // This requires the view's context to be MainActivity, because any other context fails
        // this cast. The display height read here sets the growth limit.
        Activity activity = (MainActivity) this.getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // Example: heightPixels 2000 gives 1000, and because the halving is integer division 2001
        // also gives 1000. A bubbleSize of 80 then gives maxBonusHeight 800, and progress 50 gives
        // currentBonusHeight 400.
        float bonusPercent = (float) (height / 2);
        float maxBonusHeight = (this.bubbleSize / 100) * bonusPercent;
        float currentBonusHeight = (this.animationProgressPercent / 100) * maxBonusHeight;
        int[] position = new int[2];
        View anchor = this.anchor;
        // Window coordinates include the status bar, so top is reduced by the status bar height
        // before any shape uses it.
        anchor.getLocationInWindow(position);
        float left = position[0];
        float top = position[1];
        Context context1 = this.getContext();
        top -= StatusBarUtils.getStatusBarHeight((MainActivity) context1);
        Context context = this.getContext();
        // With currentBonusHeight 400 and a density where 80dp is 160px, this is 40 + 160 = 200.
        // At progress 50 thickness becomes 100; at progress 0 thickness is 0 and every band
        // collapses.
        float walledContextWidth = currentBonusHeight / 10.0F + AppUiUtils.dpToPx(context, 80.0F);
        float thickness = this.animationProgressPercent / 100 * walledContextWidth;
        // Top band: spans the anchor's width widened by the left and right padding, and reaches
        // thickness pixels upward from the padded top edge.
        float l = left - this.contentPadding.getLeft();
        float t = top - this.contentPadding.getTop();
        float v = (this.anchor.getWidth() + left) + this.contentPadding.getRight(); // right
        float b = top - thickness - this.contentPadding.getTop();
        canvas.drawRect(l, t, v, b, paint); //box top

        // Bottom band: the same width, starting at the padded bottom edge and extending thickness
        // pixels downward.
        float bottomBoxLeft = left - this.contentPadding.getLeft();
        float bottomBoxTop = this.contentPadding.getBottom() + (this.anchor.getHeight() + top);
        float bottomBoxBottom = this.anchor.getHeight() + top + thickness + this.contentPadding.getBottom();
        float bottomBoxRight = this.contentPadding.getRight() + (this.anchor.getWidth() + left);
        canvas.drawRect(bottomBoxLeft, bottomBoxTop, bottomBoxRight, bottomBoxBottom, paint); // box bottom

        // From here on, shapes are stroked with a pen whose width matches the band height.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness); //stroke bubble

        float halfThickness = thickness / 2;

        float arcTop = top - halfThickness - this.contentPadding.getTop();
        float leftArcBottom = this.contentPadding.getBottom() + (this.anchor.getHeight() + top + halfThickness);
        float leftArcLeft = left - halfThickness - this.contentPadding.getLeft(); // left outer wall
        // Canvas angles run clockwise from three o'clock, so starting at 90 and sweeping 180
        // traces the bottom, left and top: the left cap.
        canvas.drawArc(leftArcLeft, arcTop, left + thickness - this.contentPadding.getLeft(), leftArcBottom,
                90.0f, 180.0f, false, paint);

        // right stroke
        float rightArcLeft = this.contentPadding.getRight() + (this.anchor.getWidth() + left - thickness);
        float rightArcRight = this.contentPadding.getRight() + (thickness / 1.5F + (this.anchor.getWidth() + left));
        float rightArcBottom = this.anchor.getHeight() + top + halfThickness;
        // Starting at 270 and sweeping 180 traces the top, right and bottom: the right cap. Its
        // right bound reaches thickness / 1.5 past the padded right edge, and its bottom adds the
        // bottom padding.
        canvas.drawArc(rightArcLeft, arcTop, rightArcRight, this.contentPadding.getBottom() + rightArcBottom,
                270.0f, 180.0f, false, paint);

        int anchorHeight1 = this.anchor.getHeight();
        int anchorWidth1 = this.anchor.getWidth();
        // The larger of the anchor's two sides. It is compared below as maxAnchorSide / 2 in
        // integer division, so a 101-pixel side gives 50.
        int maxAnchorSide = anchorHeight1 < anchorWidth1 ? anchorWidth1 : anchorHeight1;

        // Once the bubble outgrows the anchor, cover the area around it with a circle and filled rectangles
        if (currentBonusHeight > maxAnchorSide / 2) {
            float circleX = left + this.anchor.getWidth() / 2; // giant stroked circle x
            float circleY = top + this.anchor.getHeight() / 2; // giant stroked circle y

            // The radius is the growth plus the largest of the four padding values, e.g. 400 +
            // max(8, 12, 8, 4) = 412.
            float circleRadius = currentBonusHeight + Math.max(
                    Math.max(this.contentPadding.getLeft(), Math.max(this.contentPadding.getTop(), this.contentPadding.getRight())),
                    this.contentPadding.getBottom());

            // The stroke is widened by how far the circle's far edge passes a boundary. For wider
            // anchors that boundary is the right cap's outer bound; otherwise it is the top band's
            // edge t.
            if (this.anchor.getWidth() > this.anchor.getHeight()) {
                paint.setStrokeWidth(paint.getStrokeWidth() + (circleX + circleRadius) - rightArcRight);
            } else {
                paint.setStrokeWidth(paint.getStrokeWidth() + (circleY + circleRadius) - t);
            }
            // In debugMode each region is repainted in its own color, so the circle, the bands and
            // the side strips can be told apart.
            if (this.debugMode) {
                paint.setColor(this.getContext().getColor(R.color.aqua));
            }
            canvas.drawCircle(circleX, circleY, circleRadius, paint);
            paint.setStyle(Paint.Style.FILL);
            // Corner points are taken on a circle one thickness larger than the stroked one.
            float outerRadius = circleRadius + thickness;
            if (this.debugMode) {
                paint.setColor(this.getContext().getColor(R.color.blue));
            }
            MathUtils.Companion companion = MathUtils.Companion;
            Context context2 = this.getContext();
            // Corners of the areas to fill come from MathUtils.getPointsByDirection at diagonal
            // directions around the circle center.
            MathUtils.Companion.Point circleLeftTop =
                    companion.getPointsByDirection(context2, circleX, circleY, outerRadius, SimpleDegrees.LEFT_TOP, true);

            Context context3 = this.getContext();
            MathUtils.Companion.Point circleLeftBottom =
                    companion.getPointsByDirection(context3, circleX, circleY, outerRadius, SimpleDegrees.LEFT_BOTTOM, true);

            Context context4 = this.getContext();
            MathUtils.Companion.Point circleRightBottom =
                    companion.getPointsByDirection(context4, circleX, circleY, outerRadius, SimpleDegrees.RIGHT_BOTTOM, true);

            // Fills from the left-top corner's x and y across to the right-bottom corner's x,
            // ending at the top band edge t.
            canvas.drawRect(circleLeftTop.getX(), circleLeftTop.getY(), circleRightBottom.getX(), t, paint);
            if (this.debugMode) {
                paint.setColor(this.getContext().getColor(R.color.transparent));
            }
            // Fills below the bottom band, from bottomBoxTop down to the left-bottom corner's y.
            canvas.drawRect(circleLeftBottom.getX(), bottomBoxTop, circleRightBottom.getX(), circleLeftBottom.getY(), paint);
            // Each side strip is drawn only when the gap between the circle's corner and that cap
            // exceeds 50 pixels.
            if (leftArcLeft - circleLeftTop.getX() > 50) { // left tail Y
                if (this.debugMode) {
                    paint.setColor(this.getContext().getColor(R.color.green));
                }
                canvas.drawRect(circleLeftTop.getX(), circleLeftTop.getY(), leftArcLeft, circleLeftBottom.getY(), paint);
            }
            if (circleRightBottom.getX() - rightArcRight > 50) { // right tail Y
                if (this.debugMode) {
                    paint.setColor(this.getContext().getColor(R.color.ultra_dark_grey));
                }
                // The right strip's top is the right-top corner's y, and its left edge is the
                // right cap's outer bound.
                canvas.drawRect(rightArcRight, companion.getPointsByDirection(this.getContext(), circleX, circleY, outerRadius,
                        SimpleDegrees.RIGHT_TOP, true).getY(), circleRightBottom.getX(), circleRightBottom.getY(), paint);
            }
        }
        // The base View drawing runs after the custom shapes.
        super.onDraw(canvas);
    }
}
