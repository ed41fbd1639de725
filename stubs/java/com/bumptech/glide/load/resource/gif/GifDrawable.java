// Stand-in for Glide's GifDrawable (com.bumptech.glide:glide, not served here). It wraps the
// drawable that the platform's ImageDecoder made from the GIF (an AnimatedImageDrawable when the
// GIF has several frames) and maps Glide's loop count onto it.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

/**
 * Delegates drawing, bounds, alpha, filter and animation to a platform drawable and relays its
 * invalidation and scheduling, whereas Glide's GifDrawable decodes GIF frames and schedules them
 * itself.
 */
public class GifDrawable extends Drawable implements Animatable, Drawable.Callback {
    public static final int LOOP_FOREVER = -1;
    public static final int LOOP_INTRINSIC = 0;

    private final Drawable frames;

    public GifDrawable(Drawable frames) {
        this.frames = frames;
        frames.setCallback(this);
    }

    /** LOOP_FOREVER, LOOP_INTRINSIC (the GIF's own count) or the number of times to play. */
    public void setLoopCount(int loopCount) {
        if (loopCount <= 0 && loopCount != LOOP_FOREVER && loopCount != LOOP_INTRINSIC) {
            throw new IllegalArgumentException("Loop count must be greater than 0, or LOOP_FOREVER, or LOOP_INTRINSIC");
        }
        // A loop count given for any other drawable is ignored here, while Glide's GifDrawable
        // applies it to its own frame loop.
        if (frames instanceof AnimatedImageDrawable && loopCount != LOOP_INTRINSIC) {
            ((AnimatedImageDrawable) frames).setRepeatCount(
                    loopCount == LOOP_FOREVER ? AnimatedImageDrawable.REPEAT_INFINITE : loopCount - 1);
        }
    }

    @Override
    public void start() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).start();
        }
    }

    @Override
    public void stop() {
        if (frames instanceof Animatable) {
            ((Animatable) frames).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return frames instanceof Animatable && ((Animatable) frames).isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return frames.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
