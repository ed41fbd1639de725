/*
 * Builds the clickable behaviour for a basket item's plus control, which sends OnPlusItemClick
 * with the item id and basket item id to onClick. The ripple depends on `enabled`, while
 * `interactive` switches clicking itself on or off.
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

internal fun Modifier.PlusClickModifier(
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
    // Remembered across recompositions. Its initial zero makes the first click's gap the full
    // epoch time, so that click is not debounced.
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
                // With debounceMillis 500, clicks at t and t+300 drop the second one, because
                // lastClickTs still holds t. A click at t+600 is then accepted. When
                // debounceMillis is null, every click is forwarded.
                if (currentTs - lastClickTs < it) return@clickable
                lastClickTs = currentTs
            }

            onClick.invoke(
                FistStepBasketEvent.OnPlusItemClick(
                    itemId,
                    basketItemId
                )
            )
        },
    )
}
