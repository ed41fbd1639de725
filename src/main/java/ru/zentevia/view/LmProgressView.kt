/*
 * Draws eight dots evenly spaced on a ring and fades their opacity so that a fully opaque dot
 * travels round the ring with a fading trail behind it. The animator's update listener writes an
 * alpha for each dot into a shared array and calls invalidate, and onDraw reads that array to
 * paint each dot. Making the view visible builds and starts a new animator, and hiding it cancels
 * and drops the animator. Attaching to or detaching from a window restarts or cancels whichever
 * animator exists.
 */
package ru.zentevia.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class LmProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val color = Color.parseColor("#F59500")
    private var paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Holds one alpha from 0 to 255 per dot, indexed by the dot's position on the ring; the
     * animator writes it and drawDot reads it.
     */
    private val alphas = Array(8) { 0 }
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val minSide = min(width, height).toFloat()
        val dotRadius = minSide * 0.12f
        // The ring radius subtracts the dot radius so the dots stay inside the shorter side; for a
        // 100px side, dots of radius 12 sit on a 38px ring.
        val centerRadius = minSide / 2f - dotRadius
        val centerX = width / 2f
        val centerY = height / 2f

        (0 until alphas.size).forEach { i ->
            drawDot(canvas, i, centerX, centerY, centerRadius, dotRadius)
        }
    }

    private fun drawDot(
        canvas: Canvas,
        dotNumber: Int,
        xCenter: Float,
        yCenter: Float,
        radius: Float,
        dotRadius: Float
    ) {
        // Dot 0 is at the right, and because screen y grows downward, higher indices go clockwise.
        val angle = Math.toRadians(dotNumber * 45.0)
        val cx = (xCenter + radius * cos(angle)).toFloat()
        val cy = (yCenter + radius * sin(angle)).toFloat()
        // The color is set before the alpha because setting the color also replaces the alpha.
        paint.color = color
        paint.alpha = alphas[dotNumber]
        canvas.drawCircle(cx, cy, dotRadius, paint)
    }

    private fun progressStart() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 255).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                val percent = animatedValue.toDouble() / 255
                // This is the index of the lead dot; it is clamped because at the value 255 the
                // product is 8.
                val actualIndex = (alphas.size * percent).toInt().let { position ->
                    if (position >= alphas.size) alphas.size - 1
                    else position
                }
                val lightningStep = alphas.size * percent
                // lightningStep*255/8 equals animatedValue, so this base works out to 255.
                val baseLightningPercent = (255 + animatedValue - lightningStep * 255 / 8)

                // Walks backward from the lead dot, wrapping from 0 to 7, so each of the eight
                // dots gets one value; at 128, step is about 4.02 and dot 4 leads, dot 3 gets
                // about 222 and dot 5, farthest behind, about 31.
                var i = actualIndex
                do {
                    alphas[i] = if (i == actualIndex) {
                        255
                    } else {
                        val actualDistance =
                            if (i < actualIndex) (lightningStep - i) else (alphas.size - i + lightningStep)
                        (baseLightningPercent - 255 / 8.0 * actualDistance).toInt()
                    }
                    if (--i < 0) {
                        i = alphas.size - 1
                    }
                } while (i != actualIndex)
                invalidate()
            }
            interpolator = LinearInterpolator()
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun progressStop() {
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
    }

    override fun setVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> progressStart()
            View.INVISIBLE, View.GONE -> progressStop()
        }

        super.setVisibility(visibility)
    }
}
