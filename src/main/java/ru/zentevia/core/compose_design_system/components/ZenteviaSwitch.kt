package ru.zentevia.core.compose_design_system.components

import android.view.MotionEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * Компонент переключателя с настраиваемыми цветами и возможностью устранения дребезга нажатий.
 *
 * @param isChecked Текущее состояние переключателя.
 * @param onCheckedChange Обратный вызов, который вызывается при изменении состояния переключателя.
 * @param modifier Применяемый модификатор к переключателю.
 * @param debounceInterval Интервал в мс для обработки быстрых нажатий.
 * @param isEnabled Определяет включен ли переключатель (по умолчанию true).
 * @param checkedTrackColor Цвет дорожки переключателя в выбранном состоянии.
 * @param pressedCheckedTrackColor Цвет дорожки переключателя в выбранном состоянии при нажатии.
 * @param uncheckedTrackColor Цвет дорожки переключателя в невыбранном состоянии.
 * @param pressedUncheckedTrackColor Цвет дорожки переключателя в невыбранном состоянии при нажатии.
 * @param disabledCheckedTrackColor Цвет дорожки переключателя в выбранном состоянии в отключенном состоянии
 * @param disabledUncheckedTrackColor Цвет дорожки переключателя в невыбранном состоянии в отключенном состоянии
 * @param thumbColor Цвет ползунка переключателя.
 *
 * Например:
 * val isFirstSwitch = remember { mutableStateOf(false) }
 *
 * ZenteviaSwitch(
 *      isChecked = isFirstSwitch.value,
 *      onCheckedChange = { isChecked ->
 *          isFirstSwitch.value = isChecked
 *      },
 *      modifier = Modifier.padding(16.dp),
 *      isEnabled = false,
 *      debounceInterval = 100,
 *      checkedTrackColor = Color.Blue,
 *      pressedCheckedTrackColor = Color.Cyan,
 *      uncheckedTrackColor = Color.Gray,
 *      pressedUncheckedTrackColor = Color.LightGray,
 *      disabledCheckedTrackColor = Color.LightGray,
 *      disabledUncheckedTrackColor = Color.DarkGray,
 *      thumbColor = Color.Black
 *)
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun ZenteviaSwitch(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    debounceInterval: Long? = null,
    isEnabled: Boolean = true,
    checkedTrackColor: Color = ZenteviaTheme.colors.bgPrimaryAccent,
    pressedCheckedTrackColor: Color = ZenteviaTheme.colors.bgPrimaryAccentHover,
    uncheckedTrackColor: Color = ZenteviaTheme.colors.bgNeutralBlock3,
    pressedUncheckedTrackColor: Color = ZenteviaTheme.colors.bgNeutralBlock4,
    disabledCheckedTrackColor: Color = ZenteviaTheme.colors.bgPrimaryAccentDisabled,
    disabledUncheckedTrackColor: Color = ZenteviaTheme.colors.bgNeutralBlock3Soft,
    thumbColor: Color = ZenteviaTheme.colors.bgNeutralConst,
) {
    // Animates between 0 and 1 so the thumb slides instead of jumping when isChecked changes.
    val thumbPosition by animateFloatAsState(
        targetValue = if (isChecked) 1f else 0f,
    )
    val thumbRadius = remember { 8.dp }
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = remember { mutableStateOf(false) }
    // Shared by the click handler and the ACTION_UP branch, so both obey one debounce window. The
    // initial 0 lets the first tap through.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val componentModifier = modifier.size(
        width = ZenteviaTheme.dimens.spacing36,
        height = ZenteviaTheme.dimens.spacing20,
    )

    Box(
        modifier = componentModifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
            ) {
                val currentTime = System.currentTimeMillis()
                // A null debounceInterval lets every tap through. Otherwise a tap counts only when
                // the interval has passed since the last accepted one. Example: interval 300, last
                // at 1000 ms, a tap at 1200 is dropped and a tap at 1300 is accepted.
                if (debounceInterval == null || currentTime - lastClickTime.longValue >= debounceInterval) {
                    if (debounceInterval != null) {
                        // The timestamp is stored only when debouncing is on, so with a null
                        // interval it stays 0.
                        lastClickTime.longValue = currentTime
                    }
                    onCheckedChange(!isChecked)
                }
            }
            .pointerInteropFilter { event ->
                when (event.action) {
                    // Pressed is set even when disabled, but the track colour ignores it in that
                    // state.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        isPressed.value = true
                    }

                    // The same toggle-and-debounce rule runs here on release, using the same
                    // lastClickTime.
                    MotionEvent.ACTION_UP -> {
                        val currentTime = System.currentTimeMillis()
                        val isDebounced = debounceInterval != null &&
                            currentTime - lastClickTime.longValue < debounceInterval
                        if (debounceInterval != null && !isDebounced) {
                            lastClickTime.longValue = currentTime
                        }
                        // A debounced or disabled release still clears the pressed state below.
                        if (!isDebounced && isEnabled) {
                            onCheckedChange(!isChecked)
                        }
                        isPressed.value = false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        isPressed.value = false
                    }
                }
                // Returning true consumes every motion event reaching this filter, including
                // unlisted actions.
                true
            },
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            // isPressed is read while drawing, so a press change redraws the track.
            val trackColor = when {
                // цвет track'а при isChecked = true
                isChecked && isEnabled -> if (isPressed.value) pressedCheckedTrackColor else checkedTrackColor
                isChecked && !isEnabled -> disabledCheckedTrackColor

                // цвет track'а при isChecked = false
                !isChecked && isEnabled -> if (isPressed.value) pressedUncheckedTrackColor else uncheckedTrackColor
                else -> disabledUncheckedTrackColor
            }
            drawRoundRect(
                color = trackColor,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(20.dp.toPx(), 20.dp.toPx()),
            )

            // Keeps the thumb centre 10dp in from each track end.
            val thumbOffset = calculateThumbOffset(
                start = 10.dp.toPx(),
                stop = size.width - 10.dp.toPx(),
                fraction = thumbPosition,
            )
            drawCircle(
                color = thumbColor,
                radius = thumbRadius.toPx(),
                center = Offset(thumbOffset, size.height / 2),
            )
        }
    }
}

private fun calculateThumbOffset(
    start: Float,
    stop: Float,
    fraction: Float,
): Float {
    // Linear interpolation. Example: start 10, stop 26, fraction 0.5 gives 18.
    return start + (stop - start) * fraction
}

@PreviewCombined
@Composable
private fun PreviewSwitch() {
    ProviderAppTheme {
        ZenteviaSwitch(
            isChecked = false,
            onCheckedChange = {},
        )
    }
}
