/*
 * Renders a checkbox row with a title and a message, and toggles it from raw touch events instead
 * of a click modifier. Remembered state holds a pressed flag and the time of the last accepted
 * click. The touch handler sets the pressed flag while the finger is down and clears it on up or
 * cancel. On up it reports the inverted checked value, optionally dropping ups that arrive inside
 * the debounce interval. The caller owns the checked state and must pass the new value back
 * through isChecked, and the previews render the row in checked, unchecked, disabled, error and
 * caution combinations.
 */
package ru.zentevia.core.compose_design_system.components.checkbox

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.checkbox.common.SelectCheckBox
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZenteviaCheckboxLine(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    isCaution: Boolean = false,
    isEnabled: Boolean = true,
    textTitle: String? = null,
    textMessage: String? = null,
    debounceInterval: Long? = null,
    width: Dp? = null,
) {
    // Drives the pressed look of SelectCheckBox; it is local to this row and survives
    // recomposition.
    var isPressed by remember { mutableStateOf(false) }
    // Starting at 0 means the first up passes the debounce check for any realistic interval, since
    // now minus 0 is the full epoch time.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    // The handler captures isChecked and onCheckedChange, so it is rebuilt when they change;
    // otherwise an up would report the inverse of a stale value. The two state delegates are read
    // through state, so they stay current without being keys.
    val onTouchEvent = remember(isChecked, onCheckedChange, isEnabled, debounceInterval) {
        onTouch@{ event: MotionEvent ->
            if (!isEnabled) {
                true
            } else {
                when (event.action) {
                    // Both down and move set the flag, so the pressed look is held for the whole
                    // gesture.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isPressed = true
                    MotionEvent.ACTION_UP -> {
                        // Clicks arriving faster than the debounce interval are ignored
                        debounceInterval?.let {
                            val now = System.currentTimeMillis()
                            // With an interval of 500, an accepted click at 10000 and an up at
                            // 10300, 300 < 500, so the click is dropped and lastClickTime stays at
                            // 10000. An up at 10600 gives 600, which is accepted, so dropped
                            // clicks never extend the window.
                            if (now - lastClickTime < it) {
                                isPressed = false
                                return@onTouch true
                            }
                            lastClickTime = now
                        }
                        isPressed = false
                        // Only the inverted value is sent out; the box flips on screen only after
                        // the caller passes it back as isChecked.
                        onCheckedChange(!isChecked)
                    }

                    // A cancelled gesture clears the pressed look without toggling.
                    MotionEvent.ACTION_CANCEL -> isPressed = false
                }
                // Returning true for every action keeps the rest of the gesture flowing to this
                // filter after the down.
                true
            }
        }
    }

    // Padding comes before the filter, so the 6dp margin lies outside the touch area, and the
    // optional width sizes the area inside that padding.
    val clickModifier = modifier
        .padding(6.dp)
        .pointerInteropFilter(onTouchEvent = onTouchEvent)
        .then(if (width != null) Modifier.width(width) else Modifier)

    Row(
        modifier = clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SelectCheckBox(
            isChecked = isChecked,
            isPressed = isPressed,
            isError = isError,
            isEnabled = isEnabled,
        )

        Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacing8))

        Column {
            Text(
                text = textTitle.orEmpty(),
                color = if (!isEnabled) ZenteviaTheme.colors.textSecondary
                else ZenteviaTheme.colors.textPrimary,
                style = ZenteviaTheme.typography.bodyNormalM,
            )

            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBase))

            // A null message still lays out an empty Text after the spacer.
            Text(
                text = textMessage.orEmpty(),
                color = when {
                    // Error wins over caution when both are set, and caution changes only the
                    // message color, never the checkbox.
                    isError -> ZenteviaTheme.colors.textCritical
                    isCaution -> ZenteviaTheme.colors.textCaution
                    else -> ZenteviaTheme.colors.textSecondary
                },
                style = ZenteviaTheme.typography.captNormalTightXS,
            )
        }
    }
}

/**
 * Every preview wraps the row in ProviderAppTheme so that the ZenteviaTheme colors, dimens and
 * typography resolve.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDefaultCheckBoxLineOn() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = true,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDefaultCheckBoxLineOff() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = false,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPressedCheckBoxLineOn() {
    // Despite the preview's name, this passes isEnabled = false and so renders the same as the
    // disabled checked preview.
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = true,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            isEnabled = false,
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPressedCheckBoxLineOff() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = false,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            isEnabled = false,
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDisabledCheckBoxLineOn() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = true,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            isEnabled = false,
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDisabledCheckBoxLineOf() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = false,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            isEnabled = false,
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewErrorCheckBoxLine() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = true,
            isError = true,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            onCheckedChange = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCautionCheckBoxLineOff() {
    ProviderAppTheme {
        ZenteviaCheckboxLine(
            isChecked = false,
            isCaution = true,
            textTitle = "Brightfield Studio",
            textMessage = "Все атрибуты перечислены и указаны верно",
            onCheckedChange = {},
        )
    }
}
