/*
 * Draws a checkbox followed by an optional title and description, and turns raw touch events on
 * the whole row into a selection toggle. The press state is remembered inside the composable and
 * drives the checkbox's pressed look. Selection itself stays with the caller, which receives the
 * requested new value through onClick and must pass it back as selected for the checkbox to
 * change.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The opt-in is required by pointerInteropFilter.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OptionRow(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    label: String?,
    description: String? = null
) {
    // This is reset on both release and cancel, so the pressed look ends with every gesture.
    var pressed by remember { mutableStateOf(false) }
    var pressedAt by remember { mutableLongStateOf(0L) }

    Row(
        modifier = modifier
            .padding(ZenteviaTheme.dimens.contentPadding)
            // Tracks the press state for the checkbox and toggles the selection on release
            .pointerInteropFilter { event ->
                when (event.action) {
                    // The pressed look is set even when the row is disabled; only the callback on
                    // release checks enabled.
                    MotionEvent.ACTION_DOWN -> {
                        pressed = true
                        pressedAt = event.eventTime
                    }
                    // Release toggles from the current parameter, so selected = true gives
                    // onClick(false). Nothing is reported while enabled is false.
                    MotionEvent.ACTION_UP -> {
                        pressed = false
                        if (enabled) onClick(!selected)
                    }
                    // A cancelled gesture only clears the press and reports nothing.
                    MotionEvent.ACTION_CANCEL -> pressed = false
                }
                // Returning true claims every event, which is what lets the later ACTION_UP and
                // ACTION_CANCEL reach this row after ACTION_DOWN.
                true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row never shows the checkbox in its error state.
        CheckboxContainer(isChecked = selected, isEnabled = enabled, isPressed = pressed, isError = false)
        Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null label or description is simply omitted. The description's spacer goes with
            // it, and a lone description has no gap above it.
            label?.let { 
                Text(
                    text = it, 
                    color = ZenteviaTheme.colors.textPrimary, 
                    style = ZenteviaTheme.typography.title
                )
            }
            description?.let {
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.textSpacing))
                Text(
                    text = it,
                    color = ZenteviaTheme.colors.textSecondary, 
                    style = ZenteviaTheme.typography.description
                )
            }
        }
    }
}
