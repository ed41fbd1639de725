/*
 * Holds the state of a page indicator's swap animation. It keeps a 350 ms accelerate-decelerate
 * ValueAnimator, start and end coordinates that begin at -1, and one reusable SwapAnimationValue.
 */
package ru.zentevia.presentation.view.pageIndicatorView.animation

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue
import unnamed.AnimatorUpdateDispatcher
import unnamed.AnimationValueListener as PageIndicatorDrawer

class SwapAnimation(@JvmField val indicator: PageIndicatorDrawer) {

    @JvmField var coordinateStart = -1
    @JvmField var coordinateEnd = -1

    /**
     * Each animation frame goes to an AnimatorUpdateDispatcher built with this object, so the
     * update code can reach indicator, the coordinates and value.
     */
    @JvmField val animator: ValueAnimator = ValueAnimator()
        .apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(AnimatorUpdateDispatcher(this@SwapAnimation, 7))
        }

    @JvmField val value: SwapAnimationValue = SwapAnimationValue()

    companion object {
        const val INITIAL_STATE = 0
    }
}
