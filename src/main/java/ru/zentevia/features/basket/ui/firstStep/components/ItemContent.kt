/*
 * Renders one row of a lazy list by choosing a section composable from the runtime type of the
 * item at the given index. Each branch passes user actions on to the single onAction callback, so
 * all rows report through the same event handler. An item whose type matches no branch renders
 * nothing.
 */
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
import unnamed.BasketWorkSections.ActionBlock
import unnamed.Identifiable
import unnamed.LabeledValueRows.LabeledValueRow
import unnamed.BasketWorkSections.NoticeSection
import unnamed.Render
import unnamed.BasketWorkSections.SellerSection
import unnamed.ShopUnpaidOrderSection
import unnamed.BasketWorkSections.WorkSection

/**
 * The seller and work sections cast each event they report to FistStepBasketEvent, so an event of
 * any other type throws ClassCastException. The unpaid-order section turns a click into
 * OnClickReturnToPurchase with the item's c2cPrId and sellerId.
 */
@Composable
fun LazyItemScope.ItemContent(
    items: List<Identifiable>,
    index: Int,
    onAction: (event: FistStepBasketEvent) -> Unit,
) {
    // items[index] throws when index is out of range. Order, action and unavailable-work blocks
    // get onAction directly, the unavailable header takes no data, and a sale block shows only its
    // timeToEnd.
    when(val item = items[index]) {
        is ShopUnpaidOrderUIModel -> ShopUnpaidOrderSection(
            model = item,
            onClick = { onAction(FistStepBasketEvent.OnClickReturnToPurchase(item.c2cPrId, item.sellerId)) },
        )
        is SellerUIModel -> SellerSection(
            model = item,
            onAction = { onAction(it as FistStepBasketEvent) },
        )
        is BasketWorkUIModel -> WorkSection(
            model = item,
            onAction = { onAction(it as FistStepBasketEvent) },
        )
        is BasketOrderBlock -> Render(
            block = item,
            onAction = onAction,
        )
        is BasketActionBlock -> ActionBlock(
            block = item,
            onAction = onAction,
        )
        is UnavailableUIHeader -> NoticeSection()
        is BasketUnavailableWorkUIModel -> NotAvailableSection(
            model = item,
            onEvent = onAction,
        )
        is SaleBlock -> LabeledValueRow(
            label = item.timeToEnd,
        )
    }
}
