/*
 * Draws one row of controls for a basket work and turns each tap into a FistStepBasketEvent for
 * onEvent, tagged with workId and sellerId. The row keeps no state of its own. Selection, quantity
 * and maxQuantity all come from the caller, so the row changes only when the caller redraws it
 * with new values after handling an event.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import unnamed.DeleteWorkClickAction
import unnamed.OptionRow
import unnamed.ValueCallback2
import unnamed.ValueFunction
import unnamed.rippleClickable

/**
 * The actions row of a basket work (written from BasketWorkItem, its caller): the selection
 * checkbox with the note as its label, and the count with minus and plus (plus stops at
 * maxQuantity), and the trash that asks to remove the work.
 */
@Composable
fun BasketWorkActions(
    workId: Long,
    sellerId: Long,
    isSelected: Boolean,
    note: String?,
    maxQuantity: Int,
    quantity: String,
    onEvent: ValueFunction,
) {
    // SpaceBetween puts the checkbox at the start and the count controls with the trash at the
    // end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click sends the opposite of the current selection, so the handler gets the new state
        // it is asked to set.
        OptionRow(
            selected = isSelected,
            onClick = { onEvent.invoke(FistStepBasketEvent.OnCheckboxClick(workId, sellerId, !isSelected)) },
            enabled = true,
            label = note,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Minus always sends its event, and no lower bound on the count is checked here.
            Text(
                text = "−",
                modifier = Modifier
                    .rippleClickable { onEvent.invoke(FistStepBasketEvent.OnMinusItemClick(workId, sellerId)) }
                    .padding(8.dp),
                style = ZenteviaTheme.typography.title,
            )
            Text(text = quantity, style = ZenteviaTheme.typography.body)
            Text(
                text = "+",
                modifier = Modifier
                    .rippleClickable {
                        // quantity arrives as text, and text that does not parse counts as 0. With
                        // maxQuantity 5, "5" blocks the event while "4" or "" sends it.
                        if ((quantity.toIntOrNull() ?: 0) < maxQuantity) {
                            onEvent.invoke(FistStepBasketEvent.OnPlusItemClick(workId, sellerId))
                        }
                    }
                    .padding(8.dp),
                style = ZenteviaTheme.typography.title,
            )
            // The trash does not send an event itself: it passes onEvent and the ids to
            // DeleteWorkClickAction and runs it.
            Icon(
                painter = Icons.iconTrash24,
                contentDescription = null,
                modifier = Modifier
                    .rippleClickable { DeleteWorkClickAction(ValueCallback2 { onEvent.invoke(it) }, workId, sellerId, 0).invoke() }
                    .padding(8.dp),
            )
        }
    }
}
