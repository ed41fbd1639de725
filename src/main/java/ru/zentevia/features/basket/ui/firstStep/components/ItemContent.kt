package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.SaleBlock
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.firstStep.models.UnavailableUIHeader
import unnamed.ActionBlock
import unnamed.Identifiable
import unnamed.LabeledValueRow
import unnamed.NoticeSection
import unnamed.Render
import unnamed.SellerSection
import unnamed.ShopUnpaidOrderSection
import unnamed.WorkSection

/**
 * Renders one row, chosen by the runtime type of items[index]; index must lie within items.
 */
@Composable
fun LazyItemScope.ItemContent(
    items: List<Identifiable>,
    index: Int,
    onAction: (event: FistStepBasketEvent) -> Unit,
) {
    // Branches are checked top to bottom, so an item matching several types takes the first. An
    // item matching none renders nothing, since this when is a statement.
    when(val item = items[index]) {
        is ShopUnpaidOrderUIModel -> ShopUnpaidOrderSection(
            order = item,
            onAction = onAction,
        )
        is SellerUIModel -> SellerSection(
            seller = item,
            onAction = onAction,
        )
        is BasketWorkUIModel -> WorkSection(
            work = item,
            onAction = onAction,
        )
        is BasketOrderBlock -> Render(
            block = item,
            onAction = onAction,
        )
        is BasketActionBlock -> ActionBlock(
            action = item,
            onAction = onAction,
        )
        is UnavailableUIHeader -> NoticeSection()
        is BasketUnavailableWorkUIModel -> NotAvailableSection(
            work = item,
            onAction = onAction,
        )
        is SaleBlock -> LabeledValueRow(
            item.timeToEnd,
            null,
        )
    }
}
