package ru.zentevia.presentation.view.pageIndicatorView.animation

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import ru.zentevia.presentation.view.pageIndicatorView.data.SwapAnimationValue
import unnamed.AnimatorUpdateDispatcher
import unnamed.PageIndicatorDrawer

class SwapAnimation(private val indicator: PageIndicatorDrawer) {

    /**
     * Both positions start at -1, below any valid index, so no swap pair exists until they are
     * assigned.
     */
    private var previousPosition = -1
    private var targetPosition = -1

    val animator: ValueAnimator = ValueAnimator()
        .apply {
            duration = 350
            interpolator = AccelerateDecelerateInterpolator()
            // Frame updates reach this animation through AnimatorUpdateDispatcher, which is built
            // with this instance and 7.
            addUpdateListener(AnimatorUpdateDispatcher(this@SwapAnimation, 7))
        }

    private val value: SwapAnimationValue = SwapAnimationValue()

    companion object {
        private const val INITIAL_STATE = 0
    }
}
