/*
 * Draws the basket header: an optional geo block, then a row with the title and optional item
 * count on the left and an availability link on the right. It reports once per entry into
 * composition that it was shown. Clicks on the geo block and on the link go out through `onEvent`.
 * Every text size passes through `nonScaledSp`.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import unnamed.rippleClickable

/**
 * onEvent takes the first-step events.
 */
@Composable
fun FirstStepTopBar(
    totalItemsCount: Int?,
    geoModel: GEOUIModel?,
    modifier: Modifier = Modifier,
    onEvent: (FistStepBasketEvent) -> Unit,
) {
    // The `Unit` key fires this once per entry into composition; later recompositions do not
    // repeat it.
    LaunchedEffect(Unit) {
        onEvent(FistStepBasketEvent.OnTopBarShown)
    }
    // `SpaceBetween` only spreads the children when the caller gives the column more height than
    // its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // With no geo model, the header is just the title row.
        geoModel?.let {
            GeoLocationBlock(geoModel = it, onEvent = onEvent)
        }
        // `SpaceBetween` pushes the title group to the start and the availability link to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.basket),
                    style = ZenteviaTheme.typography.title.copy(
                        color = ZenteviaTheme.colors.textPrimary,
                        fontSize = ZenteviaTheme.typography.title.fontSize.nonScaledSp
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The count both picks the plural form and fills the format argument. Only null
                // hides the label; zero still shows it.
                totalItemsCount?.let { count ->
                    Text(
                        text = pluralStringResource(R.plurals.item_count, count, count),
                        modifier = Modifier.padding(top = 2.dp),
                        style = ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.textSecondary,
                            fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp
                        )
                    )
                }
            }
            // The link depends on the same null check as the count label, so both appear or hide
            // together; the count value itself is unused here.
            totalItemsCount?.let {
                Text(
                    text = stringResource(R.string.order_current_availability),
                    modifier = Modifier.rippleClickable {
                        onEvent(FistStepBasketEvent.OnAvailabilityClick)
                    },
                    style = ZenteviaTheme.typography.caption.copy(
                        color = ZenteviaTheme.colors.textAccent,
                        fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp
                    )
                )
            }
        }
    }
}
