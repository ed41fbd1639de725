/*
 * Fills the area behind the content with a linear gradient whose direction follows an angle, and
 * separately draws a white fade over the lower right corner of a text box. Both draw through
 * drawBehind, using the current draw size, so they follow the size of the modified element.
 */
package ru.zentevia.core.compose_design_system.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Позволяет отрисовать градиент на координатной плоскости.
 *
 * Градиент задается через параметр [colors], а через параметр [angle] можно управлять углом,
 * под которым изменяется выбранный градиент.
 */
fun Modifier.gradientBackground(
    colors: List<Color>,
    angle: Float = 0f,
) = this.then(
    Modifier.drawBehind {
        // With no colors nothing is drawn.
        if (colors.isEmpty()) {
            return@drawBehind
        }
        // Degrees become radians; the point at that angle on a circle centred in the box and
        // passing through its corners gives the gradient end.
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()
        val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        val offset = center + Offset(x = x * radius, y = y * radius)
        // The point is clamped into the box and y is flipped so angles grow counter-clockwise: for
        // 100x50 at 0°, radius ≈55.9, offset (105.9, 25) becomes (100, 25), giving start (0, 25)
        // and end (100, 25); at 90° the end is (50, 0), so the gradient runs bottom to top.
        val exactOffset = Offset(
            x = min(offset.x.coerceAtLeast(0f), size.width),
            y = size.height - min(offset.y.coerceAtLeast(0f), size.height)
        )
        // Start mirrors end through the center, so the gradient is symmetric about the middle of
        // the box.
        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(size.width, size.height) - exactOffset,
                end = exactOffset
            ),
            size = size
        )
    }
)

/**
 * Создает маску на нижней половине поверхности, позволяющую сделать [Text] (преимущественно
 * многострочный) бесшовным.
 */
fun Modifier.secondTextLineOverflowGradient() = this.then(
    Modifier.drawBehind {
        // A strip 48 dp wide at the right edge covers the lower half of the height; the color
        // stops keep it transparent up to 0.8 of the brush span and white from 0.99.
        val width = 48.dp.toPx()
        val divider = 2f
        val horizontalGradient = Brush.horizontalGradient(
            0.8f to Color.Transparent,
            .99f to Color.White,
        )
        drawRect(
            brush = horizontalGradient,
            topLeft = Offset(
                (size.width - width),
                (size.height) - (size.height / divider),
            ),
            size = Size(
                width = width,
                height = size.height / divider
            ),
        )
    }
)
