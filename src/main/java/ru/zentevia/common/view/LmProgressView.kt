/*
 * Draws eight dots spaced evenly on a circle and animates them with a one-second looping value
 * from 0 to 255 that rewrites each dot's alpha and redraws. The animator is built only by
 * setVisibility(VISIBLE), dropped on GONE or INVISIBLE, cancelled on detach and restarted on
 * attach, so nothing moves before a VISIBLE call.
 */
package ru.zentevia.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class LmProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val defaultItemSize = 0.12f
        private const val defaultColor = "#F59500"
    }

    val color = Color.parseColor(defaultColor)

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * One alpha per dot, from 0 to 255, written in place by the animator; onDraw spaces the dots
     * 45 degrees apart, which fits eight dots.
     */
    val alphas = arrayOf(0, 0, 0, 0, 0, 0, 0, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val diameter = Math.min(width, height).toFloat()
        val itemRadius = defaultItemSize * diameter
        // The orbit shrinks by one dot radius so the dots stay inside the view: 100 px gives 12 px
        // dots on a 38 px orbit, reaching out to 50.
        val orbitRadius = diameter / 2 - itemRadius
        val centerX = width / 2f
        val centerY = height / 2f

        // one dot every 45 degrees around the orbit
        alphas.forEachIndexed { index, alpha ->

            val angleAsRad = Math.toRadians(index * 45.0)
            val orbitPointX = (centerX + orbitRadius * Math.cos(angleAsRad)).toFloat()
            val orbitPointY = (centerY + orbitRadius * Math.sin(angleAsRad)).toFloat()

            paint.color = color
            paint.alpha = alpha
            canvas.drawCircle(orbitPointX, orbitPointY, itemRadius, paint)
        }
    }

    private var animator: ValueAnimator? = null

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts an animator that an earlier VISIBLE call created.
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        when(visibility) {
            VISIBLE -> {
                // Cancelling first keeps repeated VISIBLE calls from stacking animators.
                animator?.cancel()
                animator = ValueAnimator.ofInt(0, 255).apply {
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        // Dot value / 32 is lit and the dots behind it fade, as in view.LmProgressView.
                        for (i in alphas.indices) {
                            // With value 64, index 2 gets 255, index 1 gets 223, index 0 gets 191,
                            // and index 3 wraps to 31, the dimmest; mod keeps the result
                            // non-negative.
                            alphas[i] = 255 - (value - i * 256 / alphas.size).mod(256)
                        }
                        invalidate()
                    }
                    interpolator = LinearInterpolator()
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }
            GONE, INVISIBLE -> {
                animator?.cancel()
                animator?.removeAllUpdateListeners()
                animator = null
            }
        }
        super.setVisibility(visibility)
    }
}
