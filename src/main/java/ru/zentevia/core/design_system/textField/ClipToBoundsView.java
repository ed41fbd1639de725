/*
 * A RelativeLayout that clips its own drawing to a rounded rectangle covering the canvas's current
 * clip bounds, with the corner radius taken from UserInfoMapper.dpToPx(6). Each constructor moves
 * the view onto a software layer before setting the radius, and onDraw rebuilds the shared path on
 * every draw before handing over to the parent.
 */
package ru.zentevia.core.design_system.textField;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.UserInfoMapper;

public final class ClipToBoundsView extends RelativeLayout {

    public final Rect clipBounds = new Rect();
    public final RectF clipRect = new RectF();
    public final Path clipPath = new Path();
    public final Float cornerRadius;


    public ClipToBoundsView(Context context) {
        super(context);

        // A software layer lets canvas.clipPath take effect even on platform versions whose
        // hardware-accelerated canvas cannot clip to a path.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.cornerRadius = (float) UserInfoMapper.dpToPx(6);
    }

    public ClipToBoundsView(Context context, AttributeSet set) {
        super(context, set);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cornerRadius = (float) UserInfoMapper.dpToPx(6);
    }

    public ClipToBoundsView(Context context, AttributeSet set, int arg) {
        super(context, set, arg);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        cornerRadius = (float) UserInfoMapper.dpToPx(6);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClipBounds(clipBounds);
        clipRect.set(clipBounds);
        // The path is reused across draws, so without this reset every frame would add another
        // rounded rectangle to it.
        clipPath.reset();
        Float r = cornerRadius;
        float rx = r.floatValue();
        r = cornerRadius;
        clipPath.addRoundRect(clipRect, rx, r.floatValue(), Path.Direction.CW);
        // The clip is applied before super.onDraw so that the parent's drawing is confined to the
        // rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
