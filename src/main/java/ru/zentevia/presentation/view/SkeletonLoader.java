// Stands in for the skeleton placeholder view SkeletonLoader (no source in the tree), written from its callers
// (the route views, PersonalRecommendationView) and AnimatorUpdateDispatcher, which moves the shimmer: a
// rounded block in the skeleton colour with a light band sweeping across it while shown.
package ru.zentevia.presentation.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatorUpdateDispatcher;

/**
 * The view paints two rounded rectangles of the same size: the base in the skeleton colour, then
 * the shimmer band over it. The looping animator is the only thing driving frames, and it runs
 * only between show or fadeIn and hide or detach.
 */
public class SkeletonLoader extends View {

    public static final int defaultValue = 0;

    /** Shimmer offset in percent of gradientAnimationWidth, set each frame by AnimatorUpdateDispatcher. */
    public int startX;
    /**
     * Attached as the local matrix of every gradient built in onSizeChanged.
     */
    public final Matrix shaderMatrix = new Matrix();
    /**
     * Always equal to the view width after the latest size change.
     */
    public float gradientAnimationWidth;
    /**
     * Null until the first onSizeChanged, and onDraw skips the shimmer until then.
     */
    public Shader gradient;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Runs from -100 to 100 and loops every 1200 ms (set in the constructor) until cancelled.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(-100, 100);
    /**
     * In dp, converted to pixels on every draw so a new value takes effect at the next invalidate.
     */
    private int cornerRadius = 4;

    public SkeletonLoader(Context context) {
        this(context, null);
    }

    public SkeletonLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default base colour, used until setSkeletonBackgroundRes replaces it.
        paint.setColor(0xFFEEEEEE);
        animator.setDuration(1200);
        // Repeats without end, so hide and onDetachedFromWindow must cancel it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 6));
    }

    public void setSkeletonBackgroundRes(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /** In dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void show() {
        // Forces full opacity at once, so a view left transparent by an earlier fadeIn is not
        // shown invisible.
        setAlpha(1f);
        setVisibility(VISIBLE);
        animator.start();
    }

    public void hide() {
        // Cancelled before hiding so the loop does not keep producing frames for a view that is
        // gone.
        animator.cancel();
        setVisibility(GONE);
    }

    public void fadeIn() {
        // Starts transparent and fades to opaque over 300 ms while the shimmer already runs.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(300).start();
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradientAnimationWidth = w;
        // The band spans half the view width, and CLAMP repeats its edge stops beyond that; for a
        // 400 px view the band covers x 0..200.
        gradient = new LinearGradient(0, 0, w / 2f, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
        gradient.setLocalMatrix(shaderMatrix);
        shimmerPaint.setShader(gradient);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancelled the animator, so it is restarted here, but only when the view is
        // visible.
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no further frames reach a view that is leaving the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Converts dp to pixels; for example, 4 dp at density 3 gives 12 px.
        float radius = cornerRadius * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (gradient != null) {
            canvas.drawRoundRect(rect, radius, radius, shimmerPaint);
        }
    }
}
