/*
 * Draws one row of the saved-address list, with the address and phone number on the left and a
 * clear icon button on the right. Tapping the row sends OnSavedAddressSelected through
 * rippleClickable. The button sends OnSavedAddressDeleted through DeleteSavedAddressAction. Both
 * events go to the same itemContent handler.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.core.compose_design_system.components.button.ZenteviaIconButton
import unnamed.resolveFontSize

@Composable
fun LazyItemScope.SavedAddressItemContent(
    itemContent: (SecondStepBasketEvent) -> Unit,
    index: Int,
    items: List<SavedAddressUIModel>
) {
    // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
    val model = items[index]
    // rippleClickable comes before padding, so the clickable and ripple area covers the whole row,
    // including its 16dp and 12dp padding. No debounce is set, so every tap sends a select event.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(
                withRipple = true,
                bounded = true,
                enabled = true,
                onEvent = itemContent,
                model = model,
                onClickLabel = null,
                role = null,
                debounceMillis = null
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width left after the spacer and the icon button, so
        // long text wraps instead of pushing the button aside.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the model's own index field, not the list position, joined by commas: index 5
            // gives "5, Country, Region, Street".
            Text(
                text = "${model.index}, ${model.countryName}, ${model.regionName}, ${model.address}",
                style = ZenteviaTheme.typography.bodyNormalM.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = resolveFontSize(ZenteviaTheme.typography.bodyNormalM.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Puts a plus before the stored number, so 123 shows as +123.
            Text(
                text = "+${model.phoneNumber}",
                style = ZenteviaTheme.typography.bodyNormalM.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = resolveFontSize(ZenteviaTheme.typography.bodyNormalM.fontSize)
                )
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        ZenteviaIconButton(
            icon = Icons.clearIcon,
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonSize = ButtonSize.M,
            buttonRole = ButtonRole.Secondary,
            onClick = remember(itemContent, model) {
                // Keyed on itemContent and model, so the button keeps the same action instance
                // until either of them changes.
                DeleteSavedAddressAction(
                    onEvent = itemContent,
                    model = model
                )
            }
        )
    }
}
