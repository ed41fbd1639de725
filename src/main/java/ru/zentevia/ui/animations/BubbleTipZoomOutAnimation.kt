/*
 * Maps the animation's interpolated time, from 0 to 1, onto CircleView's animationProgressPercent,
 * from 0 to 100, and requests a layout on each step. For example, 0.25 gives 25.
 */
package ru.zentevia.ui.animations

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation

class BubbleTipZoomOutAnimation(private val circleView: CircleView, context: Context?, attrs: AttributeSet?) : Animation(context, attrs)  {

    private var oldAngle = 0f

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
        circleView.animationProgressPercent = interpolatedTime * 100
        circleView.requestLayout()
    }
}
