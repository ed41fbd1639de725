package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.AbstractMap
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.ui.firstStep.components.InfoBlocks

/**
 * A seller's order block in the first basket step: its info notes (a tap on "add works" opens the
 * seller), then, while a work is selected, the works count and price, the discount and the total.
 * The order button itself is the seller's ActionBlock.
 */
@Composable
fun Render(block: BasketOrderBlock, onAction: (FistStepBasketEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        InfoBlocks(
            items = block.infoBlock,
            onClick = { sellerId -> onAction(FistStepBasketEvent.OnMasterClick(sellerId.toLong())) },
            modifier = Modifier.fillMaxWidth(),
        )
        if (block.isAnyWorkSelected && block.totalPrice.isNotEmpty()) {
            OrderLine(stringResource(R.string.items_value, block.workCount), block.workPrice)
            block.discount?.takeIf { it.isNotEmpty() }?.let { OrderLine(stringResource(R.string.discount), it) }
            OrderLine(stringResource(R.string.basket_order_total), block.totalPrice)
        }
    }
}

@Composable
private fun OrderLine(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary))
        Text(text = value, style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary))
    }
}

/** Scroll facts of the first basket step's list. Kind 0: the list is at its very top; kind 1: it is being scrolled. */
class ListStateCalculation(private val listState: LazyListState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        else -> listState.isScrollInProgress
    }
}

/**
 * The countdown of the first unpaid order in items: the order with its remaining ms from the
 * timer map (keyed by seller id), or null when no unpaid order has a running timer.
 */
fun unpaidOrderTimerEntry(items: List<*>, timers: Map<*, *>): Map.Entry<ShopUnpaidOrderUIModel, Long>? {
    for (item in items) {
        if (item is ShopUnpaidOrderUIModel) {
            val millis = timers[item.sellerId] as? Long ?: continue
            if (millis > 0) return AbstractMap.SimpleImmutableEntry(item, millis)
        }
    }
    return null
}
