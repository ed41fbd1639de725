/*
 * Draws a white checkmark with rounded ends that fills whatever bounds its parent gives it. Every
 * point of the path is an offset from the canvas center, sized as a fraction of the canvas width
 * or height, so the shape scales with the container. The stroke width does not scale.
 */
package ru.zentevia.core.compose_design_system.components.checkbox.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

@Composable
internal fun CheckmarkIcon() {
    Canvas(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // These hold the canvas center point, not an icon size. Every path coordinate below is an
        // offset from it.
        val iconWidth = canvasWidth / 2
        val iconHeight = canvasHeight / 2

        // Checkmark path laid out around the canvas center
        val path = Path()
        // This multiplies every offset. On a 40px square the start point is x = 20 - 40*0.24*1.3 =
        // 7.52 and y = 20.
        val scale = 1.3f

        path.moveTo(
            x = iconWidth - (canvasWidth * 0.24f * scale),
            y = iconHeight + (0.0f * canvasHeight * scale),
        )
        path.lineTo(
            x = iconWidth - (canvasWidth * 0.067f * scale),
            y = iconHeight + (0.125f * canvasHeight * scale),
        )
        // This curve bends the path at the lowest point of the check before the long upward
        // stroke.
        path.cubicTo(
            x1 = iconWidth - (canvasWidth * 0.03f * scale),
            y1 = iconHeight + (0.1f * canvasHeight * scale),
            x2 = iconWidth - (canvasWidth * 0.06f * scale),
            y2 = iconHeight + (0.16f * canvasHeight * scale),
            x3 = iconWidth - (canvasWidth * 0.0f * scale),
            y3 = iconHeight + (0.11f * canvasHeight * scale),
        )
        // Long arm up and to the right. On a 40px square it ends at x = 31.44 and y = 20 - 6.24 =
        // 13.76.
        path.lineTo(
            x = iconWidth + (canvasWidth * 0.22f * scale),
            y = iconHeight - (0.15f * canvasHeight * scale),
        )

        drawPath(
            path,
            color = Color.White,
            style = Stroke(
                width = 5f,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            )
        )
    }


}
