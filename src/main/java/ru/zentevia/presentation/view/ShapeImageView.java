/*
 * An image view that clips its picture to a circle or an inset rectangle and can draw an outline
 * along that edge. init reads the stroke color, stroke width and shape from XML into fields, then
 * builds a round-jointed stroke Paint from them. onDraw rebuilds the clip path from the current
 * size on every draw, lets the parent class draw inside it and then draws the outline.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;

public class ShapeImageView extends PicassoImageView {

    public final Path clipPath = new Path();

    public final RectF bounds = new RectF(0f, 0f, 0f, 0f);

	public Paint strokePaint;

	public int strokeColor;

	public float strokeWidth;

	public boolean circleShape;

    public ShapeImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ShapeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context ctx, @Nullable AttributeSet attrs) {
	    if (attrs != null) {
		    TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.attrGroupUpperW);
		    // When an attribute is absent the defaults are opaque black, zero width and a
		    // rectangle. With no attrs at all, the fields keep their Java defaults: color 0 and
		    // width 0, so no outline is drawn.
		    int strokeColor = typedArray.getColor(0, 0xFF000000);
		    float strokeWidth = typedArray.getDimensionPixelSize(1, 0);
		    boolean circleShape = typedArray.getBoolean(2, false);
		    typedArray.recycle();
		    this.strokeColor = strokeColor;
		    this.strokeWidth = strokeWidth;
		    this.circleShape = circleShape;
	    }

	    strokePaint = new Paint();
	    strokePaint.setColor(strokeColor);
	    strokePaint.setStrokeWidth(strokeWidth);
	    strokePaint.setAntiAlias(true);
	    strokePaint.setStyle(Paint.Style.STROKE);
	    strokePaint.setStrokeJoin(Paint.Join.ROUND);
	    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    public final void onDraw(@NonNull Canvas canvas) {
	    clipPath.reset();
	    bounds.set(0f, 0f, getWidth(), getHeight());
	    // The circle fits the shorter side and is inset by the stroke width. For example, a 100x80
	    // view with a 4 px stroke gets radius 36 around (50, 40).
	    int diameter = Math.min(getWidth(), getHeight());
	    if (circleShape) {
		    clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, diameter / 2f - strokeWidth, Path.Direction.CW);
	    } else {
		    clipPath.addRect(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth, Path.Direction.CW);
	    }
	    canvas.save();
	    canvas.clipPath(clipPath);
	    super.onDraw(canvas);
	    // The earlier save is undone in both branches. When there is an outline, the clip is reset
	    // to the full view bounds, so the stroke, centred on the same edge, can spread half its
	    // width outside the image area.
	    if (strokeWidth > 0f) {
		    clipPath.reset();
		    clipPath.addRect(bounds, Path.Direction.CW);
		    canvas.restore();
		    canvas.clipPath(clipPath);

		    if (circleShape) {
			    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, diameter / 2f - strokeWidth, strokePaint);
		    } else {
			    canvas.drawRect(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth, strokePaint);
		    }
	    } else {
		    canvas.restore();
	    }
    }
}
