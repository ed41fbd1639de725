/*
 * Feeds each ValueAnimator frame into the object being animated, with the integer type choosing
 * how. Type 6 slides a SkeletonLoader's gradient sideways; type 7 updates the two coordinates of a
 * SwapAnimation and passes them to the indicator's draw controller. Both branches write the new
 * values into the target's state and then invalidate a view, so the next draw picks them up.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;



import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.view.SkeletonLoader;
import ru.zentevia.presentation.view.pageIndicatorView.IndicatorManager;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;
import ru.zentevia.presentation.view.pageIndicatorView.animation.SwapAnimation;
import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue;
import ru.zentevia.presentation.view.pageIndicatorView.draw.DrawManager;
import ru.zentevia.presentation.view.pageIndicatorView.draw.controller.DrawController;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate and must match the class of target.
     */
    public final int type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            // Cases 0-5 and the default moved unchanged to AnimatorUpdateDispatcherLibInternals.java: no file builds those kinds.
            case 6:
                SkeletonLoader skeletonLoader = (SkeletonLoader) this.target;
                int defaultValue = SkeletonLoader.defaultValue;
                // These getClass() calls only throw NullPointerException when the animator or its
                // value is null.
                valueAnimator.getClass();
                Object offsetValue = valueAnimator.getAnimatedValue();
                offsetValue.getClass();
                // The animator must produce Integer values, or this cast throws.
                int startX = (Integer) offsetValue;
                skeletonLoader.startX = startX;
                Matrix matrix = skeletonLoader.shaderMatrix;
                // The shift is startX hundredths of gradientAnimationWidth: a width of 300 and a
                // startX of 40 give a translation of 120 on x.
                matrix.setTranslate(skeletonLoader.gradientAnimationWidth / 100.0f * startX, 0.0f);
                Shader shader = skeletonLoader.gradient;
                // With no gradient set, only startX and the matrix change before the redraw.
                if (shader != null) {
                    shader.setLocalMatrix(matrix);
                }
                skeletonLoader.invalidate();
                return;
            case 7:
                SwapAnimation swapAnimation = (SwapAnimation) this.target;
                int initialState = SwapAnimation.INITIAL_STATE;
                valueAnimator.getClass();
                ConvertUtils convertUtils = ConvertUtils.instance;
                // Values are looked up by property name, so the animator must carry value holders
                // under both names used here.
                Object coordinateValue = valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                convertUtils.getClass();
                int coordinate = ConvertUtils.toInt(coordinateValue);
                int reverseCoordinate = ConvertUtils.toInt(valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE"));
                SwapAnimationValue swapAnimationValue = swapAnimation.value;
                // The animation's own SwapAnimationValue is changed in place and then given to the
                // draw controller, so both hold the same object.
                swapAnimationValue.fromCoordinate = coordinate;
                swapAnimationValue.toCoordinate = reverseCoordinate;
                IndicatorManager indicatorManager = (IndicatorManager) swapAnimation.indicator;
                DrawManager drawManager = indicatorManager.drawManager;
                drawManager.getClass();
                DrawController drawController = drawManager.drawController;
                drawController.getClass();
                drawController.swapValue = swapAnimationValue;
                ((PageIndicatorView) indicatorManager.config).invalidate();
                return;
        }
    }
}
