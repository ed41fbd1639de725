/*
 * Computes a screen point lying a given distance from a start point in one of eight fixed
 * directions, and can clamp it to the display bounds. The direction enum supplies angles in
 * degrees. These are converted to radians and applied with cosine to x and sine to y.
 */
package ru.zentevia.core.utils

import android.content.Context
import ru.zentevia.core.utils.ext.displayHeight
import ru.zentevia.core.utils.ext.displayWidth
import kotlin.math.cos
import kotlin.math.sin

class MathUtils {
    companion object {
        data class Point(val x: Float,
                         val y: Float)

        /**
         * LEFT_TOP - верхний левый
         */
        enum class SimpleDegrees(val value: Double) {
            /**
             * Angles follow screen coordinates, where y grows downward, so 270 degrees points up:
             * sin(270°) = -1 makes y smaller.
             */
            LEFT_TOP(225.0),
            TOP(270.0),
            RIGHT_TOP(315.0),
            RIGHT(0.0),
            RIGHT_BOTTOM(45.0),
            BOTTOM(90.0),
            LEFT_BOTTOM(135.0),
            LEFT(180.0)

        }

        /**
         * Возвращает точку полученную из координаты [fromX], [fromY],
         * до точки радиус которой а градусы равны [degree]
         * @param allowOverflow разрешает уходить выше или ниже границ экрана
         */
        fun getPointsByDirection(
            context: Context,
            fromX: Float,
            fromY: Float,
            distance: Float,
            degree: SimpleDegrees,
            allowOverflow: Boolean = true
        ): Point {

            val angelInRadians = Math.toRadians(degree.value)
            var x = (fromX + (distance * cos(angelInRadians))).toFloat()
            val screenWidth = context.displayWidth()

            var y = (fromY + (distance * sin(angelInRadians))).toFloat()
            val screenHeight = context.displayHeight()

            // Clamping happens only when allowOverflow is false, and each axis is clamped
            // separately. For example, RIGHT from x = 1000 by 200, when displayWidth() returns
            // 1080, gives 1200, which is clamped to 1080.
            if (x > screenWidth && !allowOverflow) {
                x = screenWidth.toFloat()
            } else if (x < 0 && !allowOverflow) {
                x = 0f
            }

            if (y > screenHeight && !allowOverflow) {
                y = screenHeight.toFloat()
            } else if (y < 0 && !allowOverflow) {
                y = 0f
            }

            return Point(x, y)
        }
    }
}
