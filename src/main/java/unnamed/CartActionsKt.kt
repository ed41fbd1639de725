/*
 * Renders one seller's row in the basket: a select-all option on the left and an order button on
 * the right, both reporting through the single onClick callback as FistStepBasketEvent values. The
 * option sends SelectAll with the current selection negated. The button sends OnWorkOrder for the
 * seller. With a count of zero or less, the button is disabled and its label carries no number.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

@Composable
fun ActionRow(count: Int, sellerId: Long, selected: Boolean, onClick: (FistStepBasketEvent) -> Unit) {
    // A positive count is formatted into the label, so 3 fills the placeholder of f_to_cat_basket.
    // Zero or a negative count falls back to the plain string, which matches the disabled state
    // below.
    val buttonText = if (count > 0) {
        stringResource(R.string.f_to_cat_basket, count)
    } else {
        stringResource(R.string.to_cat_basket)
    }

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = ZenteviaTheme.dimens.spacingXxxl)
        // the same inset at both ends: a wider end one left the label no room beside the button on a phone
        .padding(start = ZenteviaTheme.dimens.spacingL, end = ZenteviaTheme.dimens.spacingL),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {

        // The lambda is keyed on selected, so it is rebuilt when the selection flips; without that
        // key it would keep sending the old negation. The Boolean that the option passes in is
        // ignored.
        val onOptionClick = remember(onClick, sellerId, selected) {
            { _: Boolean -> onClick(FistStepBasketEvent.SelectAll(sellerId, selected.not())) }
        }
        // weighted, so the order button beside it is measured first and keeps its width
        OptionRow(
            selected = selected,
            onClick = onOptionClick,
            modifier = Modifier.weight(1f),
            enabled = true,
            label = stringResource(R.string.choose_position_in_cat_basket)
        )

        val onAddClick = remember(onClick, sellerId) {
            { onClick(FistStepBasketEvent.OnWorkOrder(sellerId)) }
        }
        ZenteviaButton(
            text = buttonText,
            enabled = count > 0,
            onClick = onAddClick,
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonSize = ButtonSize.S
        )
    }

}
