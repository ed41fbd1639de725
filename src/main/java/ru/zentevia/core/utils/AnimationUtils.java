/*
 * Static helpers that animate a View: sliding it down by its own height and back with a property
 * animator, growing or shrinking its layout height frame by frame, and fading it in. Both slide
 * helpers cancel a running property animation first, so alternating calls retarget the view
 * instead of queueing. Overloads without a duration, and the resize and fade helpers, use 250 ms.
 */
package ru.zentevia.core.utils;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class AnimationUtils {
    /**
     * Выезжаем вниз
     */
    public static void translateOut(View view, long duration) {
        // Cancelling first stops a running slide. The target is a translation of the view's own
        // height below its place in the layout, where the callers' first onSizeChanged parks it, so
        // nothing accumulates.
        ViewPropertyAnimator propertyAnimator = view.animate();
        if (propertyAnimator != null) propertyAnimator.cancel();

        view.animate()
                .setDuration(duration)
                .translationY(view.getHeight());
    }


    /**
     * Заезжаем вверх
     */
    public static void translateIn(View view, long duration) {
        ViewPropertyAnimator propertyAnimator = view.animate();
        // Same cancel-then-animate order as translateOut; a translation of 0 returns the view to
        // its layout position.
        if (propertyAnimator != null) propertyAnimator.cancel();

        view.animate()
                .setDuration(duration)
                .translationY(0);
    }

    /**
     * Animation that writes an interpolated height into the view's layout params on every frame.
     */
    private static class ResizeAnimation extends Animation {
        final int targetHeight;
        View view;
        int startHeight;

        public ResizeAnimation(View view, int targetHeight, int startHeight) {
            this.view = view;
            this.targetHeight = targetHeight;
            this.startHeight = startHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Linear step between the two heights; e.g. start 100, target 300 at fraction 0.5
            // gives 100 + 200 * 0.5 = 200. The int cast truncates.
            int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
            view.getLayoutParams().height = newHeight;
            // Needed because assigning the params field alone does not start a new measure and
            // layout pass.
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    public static void resizeHeight(View v, int h) {
        // The start is the current measured height, so a view not yet laid out grows from 0.
        Animation a = new ResizeAnimation(v, h, v.getHeight());
        a.setDuration(250);
        v.startAnimation(a);
    }

    public static void translateOut(View view) {
        translateOut(view, 250);
    }

    public static void translateIn(View view) {
        translateIn(view, 250);
    }


    public static void alphaAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(250);
        // Made visible before the fade starts, so a hidden or gone view appears as it fades in.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(anim);
    }

}
