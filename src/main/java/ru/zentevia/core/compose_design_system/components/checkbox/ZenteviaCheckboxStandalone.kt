/*
 * Turns raw touch events on a fixed-size box into toggle requests for a caller-owned checked
 * value, and draws the result with SelectCheckBox. The component never changes isChecked itself.
 * An accepted release calls onCheckedChange with the opposite value, and the caller must pass the
 * new value back. Press feedback lives in local state that the touch handler sets and
 * SelectCheckBox reads. An optional debounce drops releases that come too soon after the last
 * accepted one.
 */
package ru.zentevia.core.compose_design_system.components.checkbox

import android.view.MotionEvent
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
import androidx.compose.ui.input.pointer.pointerInteropFilter
import ru.zentevia.core.compose_design_system.components.checkbox.common.SelectCheckBox
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZenteviaCheckboxStandalone(

    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    debounceInterval: Long? = null // Интервал debounce в миллисекундах
) {
    var isPressed by remember { mutableStateOf(false) }
    // Time of the last accepted release. Starting at 0 lets the first release through, and ignored
    // releases do not update it. So with a 500 ms interval, releases at 1000, 1300 and 1600 are
    // accepted, dropped (300 < 500) and accepted (1600 - 1000 = 600).
    var lastClickTime by remember { mutableLongStateOf(0L) }

    Box(
        modifier = modifier
            .size(ZenteviaTheme.dimens.spacing32)
            .pointerInteropFilter(
                onTouchEvent = remember(isChecked, isEnabled, debounceInterval, onCheckedChange) {
                    onTouch@{ motionEvent: MotionEvent ->
                        if (isEnabled) {
                            when (motionEvent.action) {
                                MotionEvent.ACTION_DOWN,
                                MotionEvent.ACTION_MOVE,
                                -> {
                                    isPressed = true
                                }

                                MotionEvent.ACTION_UP -> {
                                    if (debounceInterval != null) {
                                        val currentTime = System.currentTimeMillis()
                                        if (currentTime - lastClickTime < debounceInterval) {
                                            // Игнорировать клик
                                            isPressed = false
                                            return@onTouch true
                                        }
                                        lastClickTime = currentTime
                                    }

                                    // Press feedback is cleared before the callback runs, so the
                                    // box does not stay shown as pressed after the release.
                                    isPressed = false
                                    onCheckedChange.invoke(!isChecked)
                                }

                                MotionEvent.ACTION_CANCEL -> isPressed = false
                            }
                        }
                        // Returning true on every path claims the gesture, which is needed to keep
                        // receiving MOVE and UP after DOWN. It also stops touches from reaching
                        // anything beneath the box.
                        true
                    }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        SelectCheckBox(
            isChecked = isChecked,
            isPressed = isPressed,
            isError = isError,
            isEnabled = isEnabled,
        )
    }
}

@Composable
private fun PreviewCheckBoxStandaloneDefaultOn() {
    ProviderAppTheme {
        ZenteviaCheckboxStandalone(
            isChecked = true,
            onCheckedChange = {},
            modifier = Modifier,
        )
    }
}

@Composable
private fun PreviewCheckBoxStandaloneDefaultOff() {
    ProviderAppTheme {
        ZenteviaCheckboxStandalone(
            isChecked = false,
            onCheckedChange = {},
            modifier = Modifier,
        )
    }
}

@Composable
private fun PreviewCheckBoxStandalonePressedOn() {
    ProviderAppTheme {
        ZenteviaCheckboxStandalone(
            isChecked = true,
            onCheckedChange = {},
            modifier = Modifier,
        )
    }
}

@Composable
private fun PreviewCheckBoxStandalonePressedOff() {
    ProviderAppTheme {
        ZenteviaCheckboxStandalone(
            isChecked = false,
            onCheckedChange = {},
            modifier = Modifier,
        )
    }
}

/**
 * In this disabled variant the handler ignores touches, so the box stays unpressed and never calls
 * back.
 */
@Composable
private fun PreviewCheckBoxStandaloneDisabledOn() {
    ProviderAppTheme {
        ZenteviaCheckboxStandalone(
            isChecked = true,
            onCheckedChange = {},
            modifier = Modifier,
            isEnabled = false,
        )
    }
}
