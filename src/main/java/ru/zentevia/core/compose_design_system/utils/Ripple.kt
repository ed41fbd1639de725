/*
 * Wraps clickable with an optional Material ripple and an optional time-based debounce. The last
 * accepted click time and the interaction source are remembered inside composed, so each use keeps
 * its own state across recompositions.
 */
package ru.zentevia.core.compose_design_system.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

fun Modifier.rippleClickable(
    onClick: () -> Unit,
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    onClickLabel: String? = null,
    isRippleShow: Boolean = true,
    isEnabled: Boolean = true,
    role: Role? = null,
    debounceInterval: Long? = null
): Modifier = composed {
    // Starts at 0, so the first click passes unless the interval exceeds the current epoch
    // milliseconds.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication shows no visual feedback; bounded and radius only matter when the ripple
    // is shown.
    val indication = if (isRippleShow) ripple(
        bounded = bounded,
        radius = radius
    ) else null
    clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = isEnabled,
        onClickLabel = onClickLabel,
        role = role
    ) {
        // Without an interval every click goes through.
        if (debounceInterval == null) {
            onClick()
        } else {
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - lastClickTime.longValue

            // Only accepted clicks update the timestamp: with a 500 ms interval, clicks at 1000,
            // 1300 and 1500 ms fire at 1000 and 1500, since 1300 is only 300 ms after the last
            // accepted one.
            if (diff >= debounceInterval) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
}
