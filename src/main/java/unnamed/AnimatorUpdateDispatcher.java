package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.navigation.DrawerLayoutUtils;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.view.SkeletonLoader;
import ru.zentevia.presentation.view.pageIndicatorView.IndicatorManager;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;
import ru.zentevia.presentation.view.pageIndicatorView.animation.SwapAnimation;
import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue;
import ru.zentevia.presentation.view.pageIndicatorView.draw.DrawManager;
import ru.zentevia.presentation.view.pageIndicatorView.draw.controller.DrawController;

/**
 * One listener for several animations; `type` picks the target, which must be the class that case
 * casts to. Type 8 and any unmatched type go to UpdateCallback.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * The view is not stored; type 8 routes to the default branch.
     */
    public AnimatorUpdateDispatcher(UpdateCallback callback, View view) {
        this.type = 8;
        this.target = callback;
    }

    public AnimatorUpdateDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                int scrimAlpha = DrawerLayoutUtils.a;
                // The scrim color is recomputed every frame from the animated fraction.
                drawerLayout.setScrimColor(ColorUtils.f(-1728053248, AnimationUtils.c(valueAnimator.getAnimatedFraction(), scrimAlpha, 0)));
                return;
            case 1:
                LmProgressView lmProgressView = (LmProgressView) this.target;
                int defaultState = LmProgressView.defaultState;
                valueAnimator.getClass();
                Object progressValue = valueAnimator.getAnimatedValue();
                progressValue.getClass();
                // The animated value must be an Integer, expected in 0..255.
                double alphaValue = ((Integer) progressValue).intValue();
                double fraction = alphaValue / 255.0d;
                Integer[] alphas = lmProgressView.getAlphas();
                int current = (int) (alphas.length * fraction);
                // A value of 255 gives fraction 1 and current == length, so it is clamped to the
                // last index.
                if (current >= alphas.length) {
                    current = alphas.length - 1;
                }
                double position = fraction * alphas.length;
                // Worked example with 8 alphas and value 96: fraction ≈ 0.376, current 3, position
                // ≈ 3.01, base ≈ 255. Index 2 gets ≈ 222, and index 4 gets ≈ 31 because it is
                // counted the long way round.
                double base = (alphaValue - (31.875d * position)) + 255.0d;
                int index = current;
                boolean running = true;
                // Walks backwards around the ring, fading every item except the current one.
                while (running) {
                    alphas[index] = Integer.valueOf(index == current ? 255 : (int) (base - ((index < current ? position - index : (alphas.length - index) + position) * 31.875d)));
                    index--;
                    if (index < 0) {
                        index = alphas.length - 1;
                    }
                    if (index == current) {
                        running = false;
                    }
                }
                lmProgressView.invalidate();
                return;
            case 2:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                boolean lottieFlag = LottieDrawable.z0;
                AsyncUpdates asyncUpdates = lottieDrawable.Z;
                // A null per-drawable setting falls back to the library default.
                if (asyncUpdates == null) {
                    asyncUpdates = L.a;
                }
                // With async updates enabled, this only invalidates. Otherwise the progress is
                // pushed straight into the composition layer, and a null layer means nothing
                // happens.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                CompositionLayer compositionLayer = lottieDrawable.r;
                if (compositionLayer != null) {
                    compositionLayer.q(lottieDrawable.b.d());
                    return;
                }
                return;
            case 3:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Passes the current bounds plus the animated Float.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), floatValue);
                return;
            case 4:
                ((DrawerArrowDrawable) this.target).setProgress((Float) valueAnimator.getAnimatedValue());
                return;
            case 5:
                ((FadeThroughDrawable) this.target).a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 6:
                SkeletonLoader skeletonLoader = (SkeletonLoader) this.target;
                int defaultValue = SkeletonLoader.defaultValue;
                valueAnimator.getClass();
                Object offsetValue = valueAnimator.getAnimatedValue();
                offsetValue.getClass();
                // The animated value must be an Integer.
                int startX = (Integer) offsetValue;
                skeletonLoader.startX = startX;
                Matrix matrix = skeletonLoader.shaderMatrix;
                // Shift is width/100 × startX; for example, width 400 and startX 50 translate the
                // gradient by 200.
                matrix.setTranslate(skeletonLoader.gradientAnimationWidth / 100.0f * startX, 0.0f);
                Shader shader = skeletonLoader.gradient;
                // Without a gradient, only an invalidate happens.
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
                // These property names must match the ones the animator was built with.
                Object coordinateValue = valueAnimator.getAnimatedValue("ANIMATION_COORDINATE");
                convertUtils.getClass();
                int coordinate = ConvertUtils.toInt(coordinateValue);
                int reverseCoordinate = ConvertUtils.toInt(valueAnimator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE"));
                SwapAnimationValue swapAnimationValue = swapAnimation.value;
                swapAnimationValue.fromCoordinate = coordinate;
                swapAnimationValue.toCoordinate = reverseCoordinate;
                IndicatorManager indicatorManager = (IndicatorManager) swapAnimation.indicator;
                DrawManager drawManager = indicatorManager.drawManager;
                drawManager.getClass();
                DrawController drawController = drawManager.drawController;
                drawController.getClass();
                // The same SwapAnimationValue instance is handed to the draw controller and
                // mutated in place each frame.
                drawController.swapValue = swapAnimationValue;
                ((PageIndicatorView) indicatorManager.config).invalidate();
                return;
            default:
                ((UpdateCallback) this.target).update();
                return;
        }
    }
}
