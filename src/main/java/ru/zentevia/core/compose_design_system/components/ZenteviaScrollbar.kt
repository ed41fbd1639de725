/*
 * Wraps composable content in a Box whose Row can scroll vertically, and draws a custom scrollbar
 * over the Box's end edge. The Row either applies verticalScroll with the given scrollState or,
 * when vertical scrolling is off, fills the width and watches raw touch events to set a pressed
 * flag. On each draw the Canvas reads scrollState's value and maxValue to size and place the
 * thumb, and the pressed flag animates the thumb's color. The trailing spacer and the Canvas
 * appear only when showScrollBar is true.
 */
package ru.zentevia.core.compose_design_system.components

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun ZenteviaScrollbar(
    modifier: Modifier = Modifier,
    showScrollBar: Boolean = true,
    isNeedVerticalScroll: Boolean = true,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit
) {
    // Set only by the motionEventSpy branch, so it stays false while verticalScroll is used.
    var isPressed by remember { mutableStateOf(false) }
    // Animates between the two theme colors whenever isPressed flips, and the Canvas reads the
    // current animated value at draw time.
    val thumbColor by animateColorAsState(
        if (isPressed) {
            ZenteviaTheme.colors.bgComponentalBtnSecondaryHover
        } else {
            ZenteviaTheme.colors.borderPrimary
        }
    )
    val trackColor = ZenteviaTheme.colors.bgComponentalInput

    Box(modifier = modifier) {

        // Only one modifier chain applies: with verticalScroll there is no fillMaxWidth and no
        // touch spy, and in the else branch this Row does not attach scrollState. The spy ignores
        // moves and every other action, so only down, up and cancel change the press state.
        Row(
            modifier = if(isNeedVerticalScroll) Modifier.verticalScroll(scrollState) else
                Modifier
                    .fillMaxWidth()
                    .motionEventSpy { pointerEvent ->
                        when(pointerEvent.action) {
                            MotionEvent.ACTION_DOWN -> {
                                isPressed = true
                            }
                            MotionEvent.ACTION_UP -> {
                                isPressed = false
                            }
                            MotionEvent.ACTION_CANCEL -> {
                                isPressed = false
                            }
                        }
                    },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            content()

            // Adds a trailing gap after the content only while the bar is drawn.
            if (showScrollBar) {
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing8))
            }
        }

        if (showScrollBar) {
            Canvas(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .width(ZenteviaTheme.dimens.spacingBase)
                    .fillMaxHeight()
            ) {
                val viewHeight = size.height
                // Total content height is the visible height plus the scroll range, for example
                // 400px visible with maxValue 600 gives 1000px.
                val contentHeight = viewHeight + scrollState.maxValue

                // Fraction of the content that is visible. With the numbers above it is 0.4, which
                // gives a 160px thumb inside the 8dp to 320px clamp.
                val ratio = viewHeight / contentHeight

                // Thumb is at least 8dp tall and never taller than 80% of the track
                val thumbHeight = (ratio * viewHeight).coerceIn(minOf(8.dp.toPx(), viewHeight * 0.8f), viewHeight * 0.8f)

                // Distance the thumb's top can travel, here 400 - 160 = 240px.
                val trackLength = viewHeight - thumbHeight

                // Maps scroll progress onto that travel, so value 300 of 600 puts the thumb at
                // 120px. With no scroll range the division is skipped, and the thumb stays at the
                // top at 80% of the height.
                val thumbOffset = if (scrollState.maxValue > 0) {
                    (scrollState.value.toFloat() / scrollState.maxValue) * trackLength
                } else 0f

                // The track fills the whole Canvas, which spans the Box's full height at its end
                // edge.
                drawRoundRect(
                    color = trackColor,
                    topLeft = Offset.Zero,
                    size = size,
                    cornerRadius = CornerRadius(8.dp.toPx())
                )

                // Drawn after the track so it paints on top, at full Canvas width and the computed
                // offset.
                drawRoundRect(
                    color = thumbColor,
                    topLeft = Offset(0f, thumbOffset),
                    size = Size(size.width, thumbHeight),
                    cornerRadius = CornerRadius(8.dp.toPx())
                )
            }
        }
    }
}
