/*
 * An Animation that drives a CircleView. On each frame it copies its progress into the view and
 * requests a layout pass, so the bubble is redrawn at the new size.
 */
package ru.zentevia.core.utils.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class BubbleTipZoomOutAnimation extends Animation {
    public final CircleView circleView;

    public BubbleTipZoomOutAnimation(CircleView circleView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.circleView = circleView;
    }

    @Override
    public final void applyTransformation(float percentComplete, Transformation transformation) {
        CircleView circleView = this.circleView;
        // Animation progress runs from 0 to 1, but CircleView expects 0 to 100, so a fraction of
        // 0.25 becomes 25.
        circleView.setAnimationProgressPercent(percentComplete * 100.0f);
        circleView.requestLayout();
    }
}
