/*
 * Adds click handling to a modifier that reports a saved address as selected, with an optional
 * ripple and an optional debounce. Inside composed, the last click time and the interaction source
 * are remembered per call site. Each click runs SelectSavedAddressAction, which reads and updates
 * that shared time.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

fun Modifier.rippleClickable(
    onEvent: (SecondStepBasketEvent) -> Unit,
    model: SavedAddressUIModel,
    withRipple: Boolean = true,
    bounded: Boolean = true,
    rippleRadius: Dp = Dp.Unspecified,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceMillis: Long? = null
) = composed {
    // Remembered so the debounce time outlives recompositions, even though each recomposition
    // builds a fresh SelectSavedAddressAction.
    val lastClickTime = remember {
        mutableLongStateOf(0L)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // When withRipple is false the indication is null and a click shows no visual feedback;
    // Dp.Unspecified leaves the ripple at its default radius.
    val indication =
        if (withRipple) ripple(
            bounded = bounded,
            radius = rippleRadius
        ) else null
    this.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = SelectSavedAddressAction(
            debounceMillis = debounceMillis,
            lastClickTime = lastClickTime,
            onEvent = onEvent,
            model = model
        )
    )
}
