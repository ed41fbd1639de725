/*
 * Draws a circular check indicator whose fill and ring colors animate between theme colors based
 * on the checked, enabled and pressed flags. The two animated color states feed a fixed-size Box.
 * The border color styles the circle outline, and the fill color goes to a remembered draw lambda.
 * A white tick is painted on a Canvas inside AnimatedVisibility, so it only appears while checked.
 */
package ru.zentevia.core.compose_design_system.components.checkbox.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun RoundedCheckMark(
    isChecked: Boolean,
    isEnabled: Boolean = true,
    isPressed: Boolean = false,
) {
    val backgroundColor = animateColorAsState(
        targetValue = when {
            // Pressed is tested before enabled, so a pressed disabled box gets pressed colors; for
            // example, pressed, disabled and checked gives bgPrimaryAccentHover.
            isPressed && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentHover
            isPressed && !isChecked -> ZenteviaTheme.colors.bgNeutralConst
            !isEnabled && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
            !isEnabled && !isChecked -> ZenteviaTheme.colors.bgNeutralBlock2
            isChecked -> ZenteviaTheme.colors.bgComponentalBtnPrimaryAccent
            else -> ZenteviaTheme.colors.bgNeutralConst
        },
        label = "color"
    )

    val borderColor = animateColorAsState(
        targetValue = when {
            // Uses the same branch order as the fill; only the unchecked pressed and unchecked
            // idle rings differ from the fill (borderAccent and borderPrimary).
            isPressed && !isChecked -> ZenteviaTheme.colors.borderAccent
            isPressed && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentHover
            !isEnabled && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
            !isEnabled && !isChecked -> ZenteviaTheme.colors.bgNeutralBlock2
            isChecked -> ZenteviaTheme.colors.bgComponentalBtnPrimaryAccent
            else -> ZenteviaTheme.colors.borderPrimary
        },
        label = "borderColor"
    )

    // A very large corner radius turns the filled background into a circle.
    val onDraw: DrawScope.() -> Unit = remember(backgroundColor) {
        {
            // The State is read inside the draw lambda rather than during composition, so each
            // animation frame reaches the drawing while the remembered lambda stays the same.
            drawRoundRect(
                color = backgroundColor.value,
                cornerRadius = CornerRadius(9999.dp.toPx())
            )
        }
    }

    // The border is applied before drawBehind, so the ring is drawn over the round fill, and the
    // tick Canvas paints above both.
    Box(
        modifier = Modifier
            .size(ZenteviaTheme.dimens.spacing24)
            .border(
                width = ZenteviaTheme.dimens.spacing2,
                color = borderColor.value,
                shape = CircleShape
            )
            .drawBehind(onDraw),
        contentAlignment = Alignment.Center,
    ) {
        // The tick grows from half scale when checked and shrinks toward the center when
        // unchecked.
        AnimatedVisibility(
            visible = isChecked,
            enter = scaleIn(initialScale = 0.5f),
            exit = shrinkOut(shrinkTowards = Alignment.Center),
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val path = Path().apply {
                    // Points are fractions of the canvas; on a 24-unit square they are (7.2,12),
                    // (10.8,15.6) and (16.8,8.4). Since y grows downward, this gives a short
                    // down-right stroke and a long up-right stroke.
                    moveTo(size.width * 0.3f, size.height * 0.5f)
                    lineTo(size.width * 0.45f, size.height * 0.65f)
                    lineTo(size.width * 0.7f, size.height * 0.35f)
                }
                // The stroke width is converted from 2dp to pixels, and the tick stays white
                // whatever the enabled state.
                drawPath(path, color = Color.White, style = Stroke(width = 2.dp.toPx()))
            }
        }
    }
}
