// Stands in for the handler classes that ThemedToggleButton (ThemedToggleButtonKt.kt) and ToggleSwitch
// (ToggleSwitch.kt) build by name: written from those callers, with the press and debounce rules of
// ZenteviaSwitch.
package unnamed

import android.view.MotionEvent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** True when a tap now is outside the debounce window; a null interval lets every tap through. */
private fun acceptTap(interval: Long?, lastTapTime: MutableLongState): Boolean {
    val now = System.currentTimeMillis()
    if (interval != null && now - lastTapTime.longValue < interval) return false
    if (interval != null) lastTapTime.longValue = now
    return true
}

/** Click on the toggle (kind 0): flips [checked] unless the tap is debounced. */
class ToggleClickHandler(
    private val kind: Int,
    private val clickInterval: Long?,
    private val onCheckedChange: (Boolean) -> Unit,
    private val lastTapTime: MutableLongState,
    private val checked: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (acceptTap(clickInterval, lastTapTime)) onCheckedChange(!checked)
    }
}

/** Touch filter of the toggle: keeps [pressed] and flips [checked] on release when enabled. */
class TogglePointerHandler(
    private val clickInterval: Long?,
    private val enabled: Boolean,
    private val pressed: MutableState<Boolean>,
    private val lastTapTime: MutableLongState,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> pressed.value = true
            MotionEvent.ACTION_UP -> {
                if (acceptTap(clickInterval, lastTapTime) && enabled) onCheckedChange(!checked)
                pressed.value = false
            }
            MotionEvent.ACTION_CANCEL -> pressed.value = false
        }
        return true
    }
}

/**
 * Draws the toggle: the track in the checked or unchecked colour (trackColor when disabled), a
 * border while pressed, and the thumb with its shadow at [thumbPosition] (0 start, 1 end).
 */
class ToggleDrawer(
    private val checked: Boolean,
    private val enabled: Boolean,
    private val uncheckedColor: Color,
    private val checkedColor: Color,
    private val trackColor: Color,
    private val touchingBorderColor: Color,
    private val thumbColor: Color,
    private val thumbShadowColor: Color,
    private val textColor: Color,
    private val thumbRadius: Dp,
    private val pressed: MutableState<Boolean>,
    private val thumbPosition: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val corner = CornerRadius(size.height / 2, size.height / 2)
        val fill = if (!enabled) trackColor else if (checked) checkedColor else uncheckedColor
        drawRoundRect(color = fill, size = size, cornerRadius = corner)
        if (pressed.value) {
            drawRoundRect(color = touchingBorderColor, size = size, cornerRadius = corner, style = Stroke(2.dp.toPx()))
        }
        val inset = size.height / 2
        val center = Offset(inset + (size.width - 2 * inset) * thumbPosition.value, size.height / 2)
        drawCircle(color = thumbShadowColor, radius = thumbRadius.toPx() + 1.dp.toPx(), center = center + Offset(0f, 1.dp.toPx()))
        drawCircle(color = thumbColor, radius = thumbRadius.toPx(), center = center)
    }
}

/** Touch filter of ToggleSwitch (kind 0): keeps [pressed] and sends the flipped value on release. */
class ToggleTouchHandler(
    private val enabled: Boolean,
    private val onPressChanged: ValueFunction,
    private val checked: Boolean,
    private val pressed: MutableState<Boolean>,
    private val lastTapTime: MutableLongState,
    private val kind: Int,
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        if (!enabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed.value = true
                lastTapTime.longValue = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                pressed.value = false
                onPressChanged.invoke(!checked)
            }
            MotionEvent.ACTION_CANCEL -> pressed.value = false
        }
        return true
    }
}
