/*
 * Builds the clickable behaviour for a basket item's minus control, which passes OnMinusItemClick
 * with both ids to onClick. The `enabled` flag only chooses whether a ripple is drawn, and
 * `interactive` decides whether clicks are accepted at all.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

internal fun Modifier.MinusClickModifier(
    enabled: Boolean,
    showRipple: Boolean,
    indicationRadius: Dp,
    interactive: Boolean,
    label: String,
    role: Role,
    debounceMillis: Long?,
    onClick: (FistStepBasketEvent) -> Unit,
    itemId: Long,
    basketItemId: Long,
): Modifier = composed {
    // Stays across recompositions. Because it starts at zero, the first click is measured against
    // the epoch and passes the debounce check.
    var lastClickTs by remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    val finalIndication = if (enabled) {
        ripple(
            bounded = showRipple,
            radius = indicationRadius,
        )
    } else {
        null
    }

    clickable(
        interactionSource = interactionSource,
        indication = finalIndication,
        enabled = interactive,
        onClickLabel = label,
        role = role,
        onClick = {
            debounceMillis?.let {
                val currentTs = System.currentTimeMillis()
                // With debounceMillis 500, clicks at t and t+300 drop the second one. The
                // timestamp moves only on accepted clicks, so a click at t+600 goes through. A
                // null debounce accepts every click.
                if (currentTs - lastClickTs < it) return@clickable
                lastClickTs = currentTs
            }

            onClick.invoke(
                FistStepBasketEvent.OnMinusItemClick(
                    itemId,
                    basketItemId
                )
            )
        },
    )
}
