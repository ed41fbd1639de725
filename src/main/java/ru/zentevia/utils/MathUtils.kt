/*
 * Computes the point reached by moving a distance from a start point in one of eight directions,
 * and can clamp the result to the display size.
 */
package ru.zentevia.utils

import android.content.Context

import kotlin.math.cos
import kotlin.math.sin

import ru.zentevia.utils.ext.displayHeight
import ru.zentevia.utils.ext.displayWidth

class MathUtils {

    companion object {

        /**
         * Angles follow screen coordinates, where y grows downward, so sin(90°) = 1 moves the
         * point down; that is why 90 is BOTTOM and 270 is TOP.
         */
        enum class SimpleDegrees(val value: Double) {
            LEFT_TOP(225.0),
            TOP(270.0),
            RIGHT_TOP(315.0),
            RIGHT(0.0),
            RIGHT_BOTTOM(45.0),
            BOTTOM(90.0),
            LEFT_BOTTOM(135.0),
            LEFT(180.0)
        }

        data class Point(val x: Float, val y: Float)

        fun getPointsByDirection(
            context: Context,
            fromX: Float,
            fromY: Float,
            distance: Float,
            degree: SimpleDegrees,

            allowOverflow: Boolean = true
        ): Point {
            /**
             * From (100, 100) with distance 50 at RIGHT_BOTTOM, this gives about (135.4, 135.4).
             * When allowOverflow is false, each coordinate is clamped to the range 0 to the
             * display width or height; when it is true, the point may leave the screen.
             */
            val radians = Math.toRadians(degree.value)
            var newX = (fromX + distance * cos(radians)).toFloat()
            val newXMax = context.displayWidth()
            var newY = (fromY + distance * sin(radians)).toFloat()
            val newYMax = context.displayHeight()

            if (newX > newXMax && !allowOverflow) {
                newX = newXMax.toFloat()
            } else if (newX < 0 && !allowOverflow) {
                newX = 0f
            }

            if (newY > newYMax && !allowOverflow) {
                newY = newYMax.toFloat()
            } else if (newY < 0 && !allowOverflow) {
                newY = 0f
            }

            return Point(newX, newY)
        }
    }
}
