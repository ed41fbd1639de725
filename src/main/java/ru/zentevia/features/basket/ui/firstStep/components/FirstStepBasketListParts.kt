/*
 * Supplies the pieces of the first basket step's list. basketItems adds one lazy row per
 * identifiable item, plus a loader while the next page loads. The composables draw an unpaid-order
 * countdown, the empty basket and the bonus banner. Every tap is reported through one onAction
 * callback as a FistStepBasketEvent, so a single handler receives everything the list emits.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepRecommendedProductUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import unnamed.BasketEmptyContent
import unnamed.Identifiable
import unnamed.ValueFunction

/**
 * The rows of the first basket step (unpaid orders, sellers, works, order and action blocks,
 * unavailable works, sale timers), each drawn by ItemContent, then a loader while the next page
 * is loading.
 */
internal fun LazyListScope.basketItems(
    items: List<Any>,
    isPaginationLoading: Boolean,
    onAction: (FistStepBasketEvent) -> Unit,
) {
    // Items that are not Identifiable are dropped, so they get no row and do not shift the
    // indexes. The whole filtered list is passed to each row along with its index.
    val rows = items.filterIsInstance<Identifiable>()
    items(count = rows.size) { index -> ItemContent(rows, index, onAction) }
    // The loader is a separate last item, so it shows after all rows and only while
    // isPaginationLoading is true.
    if (isPaginationLoading) {
        item {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(modifier = Modifier.size(32.dp), color = ZenteviaTheme.colors.textAccent)
            }
        }
    }
}

/**
 * The countdown of an unpaid order (remaining ms), with a button that goes back to its purchase.
 */
@Composable
internal fun BasketBadgeSnackbar(
    entry: Map.Entry<ShopUnpaidOrderUIModel, Long>,
    onAction: (FistStepBasketEvent) -> Unit,
) {
    val order = entry.key
    // Integer division drops the leftover milliseconds: 125500 ms gives 125 s, shown below as
    // 02:05. Minutes are not capped, so three hours reads 180:00.
    val totalSeconds = entry.value / 1000
    val timeLeft = "%02d:%02d".format(totalSeconds / 60, totalSeconds % 60)
    // Padding comes both before and after the background, so the outer 16 dp stays outside the
    // rounded surface and the inner padding sits inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(ZenteviaTheme.colors.surface, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.basket4_unpaid_order_time_left, timeLeft),
            modifier = Modifier.weight(1f),
            style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The button returns to the purchase given by this order's c2cPrId and sellerId.
        ZenteviaButton(
            text = stringResource(R.string.order_detail),
            onClick = { onAction(FistStepBasketEvent.OnClickReturnToPurchase(order.c2cPrId, order.sellerId)) },
        )
    }
}

/** The empty basket: its message, the go-shopping button and the recommended products. */
@Composable
internal fun EmptyBasketContent(
    hints: ImmutableList<FirstStepRecommendedProductUIModel>,
    onAction: (FistStepBasketEvent) -> Unit,
) {
    // The shared empty-basket content reports through a ValueFunction, so each value it emits is
    // cast back to FistStepBasketEvent before it reaches onAction.
    BasketEmptyContent.render(hints, ValueFunction { onAction(it as FistStepBasketEvent) })
}

/** The bonus banner: icon, title and description in the banner's own colours. */
@Composable
internal fun BonusBadge(state: BonusBadgeState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(state.backgroundColor, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon loads asynchronously from state.icon, so it may appear after the texts. Both
        // texts use state.textColor on state.backgroundColor.
        AsyncImage(model = state.icon, contentDescription = null, modifier = Modifier.size(32.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = state.title, style = ZenteviaTheme.typography.body.copy(color = state.textColor))
            Text(text = state.description, style = ZenteviaTheme.typography.body.copy(color = state.textColor))
        }
    }
}
