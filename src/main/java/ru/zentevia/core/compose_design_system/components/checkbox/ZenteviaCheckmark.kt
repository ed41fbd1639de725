/*
 * Draws a checkmark at a fixed theme size and, on release, reports the opposite of the checked
 * value it was given. It can ignore releases that come too soon after the last accepted one. Raw
 * touch events drive a remembered pressed flag, which goes to RoundedCheckMark along with the
 * checked and enabled states. The checked value is not stored here, so the caller must pass the
 * new value back in. Four previews show the checked and unchecked states, two of them over a black
 * background.
 */
package ru.zentevia.core.compose_design_system.components.checkbox

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview

import ru.zentevia.core.compose_design_system.components.checkbox.common.RoundedCheckMark
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZenteviaCheckmark(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    debounceInterval: Long? = null
) {
    // Set on down or move and cleared on up or cancel; remember keeps it across recompositions.
    var isPressed by remember { mutableStateOf(false) }
    // Starting at 0 lets the first release pass the debounce check unless the interval is larger
    // than the current epoch time in milliseconds.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    Box(
        modifier = modifier
            .size(ZenteviaTheme.dimens.spacing32)
            .pointerInteropFilter { event ->
                if (isEnabled) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> {
                            isPressed = true
                        }

                        MotionEvent.ACTION_UP -> {
                            // Taps closer together than the interval are ignored
                            debounceInterval?.let { interval ->
                                val currentTimeMillis = System.currentTimeMillis()
                                // Example: with interval 500 and the last accepted release at
                                // 1000, a release at 1300 gives 300 < 500, so it is dropped and
                                // the time stays 1000. A release at 1600 gives 600, so it is
                                // accepted and the time becomes 1600.
                                if (currentTimeMillis - lastClickTime < interval) {
                                    isPressed = false
                                    return@pointerInteropFilter true
                                }
                                lastClickTime = currentTimeMillis
                            }

                            isPressed = false
                            // Negates the isChecked passed in, so if the caller ignores the
                            // callback, repeated taps keep sending the same value.
                            onCheckedChange(!isChecked)
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            isPressed = false
                        }

                        else -> {
                            return@pointerInteropFilter true
                        }
                    }
                }
                // Returning true consumes every event, even when disabled, so touches never reach
                // elements underneath.
                true
            },
        contentAlignment = Alignment.Center
    ) {
        RoundedCheckMark(
            isChecked = isChecked,
            isEnabled = isEnabled,
            isPressed = isPressed
        )
    }
}

@Preview
@Composable
fun PreviewCheckMarkDefaultOn() {
    ProviderAppTheme {
        ZenteviaCheckmark(
            isChecked = true,
            onCheckedChange = { }
        )
    }
}

@Preview
@Composable
fun PreviewCheckMarkDefaultOff() {
    ProviderAppTheme {
        ZenteviaCheckmark(
            isChecked = false,
            onCheckedChange = { }
        )
    }
}

/**
 * Only adds a black background; no press is simulated, so the pressed flag stays false.
 */
@Preview
@Composable
fun PreviewCheckMarkPressedOn() {
    ProviderAppTheme {
        ZenteviaCheckmark(
            isChecked = true,
            onCheckedChange = { },
            modifier = Modifier
                .background(Color.Black)
        )
    }
}

@Preview
@Composable
fun PreviewCheckMarkPressedOff() {
    ProviderAppTheme {
        ZenteviaCheckmark(
            isChecked = false,
            onCheckedChange = { },
            modifier = Modifier
                .background(Color.Black)
        )
    }
}
