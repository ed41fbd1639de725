/*
 * Draws a checkbox container in a padded box and routes raw touch events to a ToggleTouchHandler.
 * The handler shares the remembered pressed state and last-tap timestamp with this function. The
 * pressed value drives the container's pressed look, and selected is passed on as its error state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ToggleSwitch(
    checked: Boolean,
    onPressChanged: ValueCallback2,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
) {
    // Both states are remembered without keys, so they survive when the touch handler is recreated
    // for new inputs.
    val pressed = remember { mutableStateOf(false) }
    val lastTapTimestamp = remember { mutableLongStateOf(0L) }
    // the touch handler is recreated when the values it reads change
    val touchHandler = remember(checked, onPressChanged, enabled) {
        ToggleTouchHandler(enabled, onPressChanged, checked, pressed, lastTapTimestamp, 0)
    }
    Box(
        modifier = modifier.padding(ZenteviaTheme.dimens.togglePadding).pointerInteropFilter(onTouchEvent = touchHandler),
        contentAlignment = Alignment.Center,
    ) {
        // Reading pressed.value here makes the box recompose whenever the handler changes the
        // pressed state.
        CheckboxContainer(isChecked = checked, isEnabled = enabled, isPressed = pressed.value, isError = selected)
    }
}
