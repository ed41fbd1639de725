/*
 * Renders the second basket step as one vertically scrolling column of blocks separated by thick
 * dividers, and scrolls to the recipient block or to the comment input when errorState names one
 * of them. Each of those two blocks writes its vertical position in the column into a remembered
 * int state on every layout pass. The effect reads those values when errorState changes, so a
 * scroll uses the latest measured offset. Child blocks send all user actions out through the
 * single onEvent callback.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import unnamed.DeliveryInfo
import unnamed.DeliveryOptions
import unnamed.ImageTextCard
import unnamed.RecipientDataBlock
import unnamed.commentInput

@Composable
internal fun SecondStepBasketContent(
    deliveryData: DeliveryDataModel,
    recipientData: RecipientDataModel,
    deliveryType: DeliveryType,
    orderBlock: OrderBlockModel,
    onEvent: (SecondStepBasketEvent) -> Unit,
    errorState: ScrollErrorState,
) {
    // The same scroll state drives both the column's verticalScroll and the effect's animated
    // scrolls, so the effect moves the visible column.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Vertical positions of the blocks to scroll to when a validation error is shown
    val firstErrorOffset = remember { mutableIntStateOf(0) }
    // Both offsets start at 0, so an error raised before the first layout pass scrolls to the top.
    val lastErrorOffset = remember { mutableIntStateOf(0) }

    // The effect restarts only when errorState changes, so the same error state arriving twice in
    // a row does not scroll again.
    LaunchedEffect(errorState) {
        scope.launch {
            // Any state other than these two leaves the scroll position as it is.
            when (errorState) {
                ScrollErrorState.RECIPIENT_BLOCK -> {
                    // positionInParent gives the block's top in pixels inside the scrolled column,
                    // the unit animateScrollTo takes. For example, a block at y=840 is brought to
                    // the top of the viewport, or as far down as the maximum scroll allows.
                    scrollState.animateScrollTo(firstErrorOffset.intValue)
                }

                ScrollErrorState.COMMENT -> {
                    scrollState.animateScrollTo(lastErrorOffset.intValue)
                }

                else -> {}
            }
        }
    }

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)

        // The promotion card and its trailing divider appear only when infoPromotionUI is
        // non-null, which moves the measured offsets of every later block down.
        deliveryData.infoPromotionUI?.let { model ->
            ImageTextCard(
                model.text,
                model.secondaryText,
                model.image,
                Modifier,
                model.backgroundColor,
            )

            HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)
        }

        DeliveryOptions(
            deliveryData,
            Modifier,
            onEvent,
        )

        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)

        // agreement is the first selected agreement item, or null when nothing is selected.
        RecipientDataBlock(
            type = deliveryType,
            agreement = deliveryData
                .deliveryByAgreementType
                .typeList
                .firstOrNull { it.isSelect },
            model = recipientData,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                firstErrorOffset.intValue = coordinates.positionInParent().y.toInt()
            },
            onAction = onEvent,
        )

        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)

        // The delivery info block receives only the delivery type and the legal-entity flag, not
        // the full delivery data.
        DeliveryInfo(
            deliveryType,
            deliveryData.isLegalEntity,
            Modifier,
        )

        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)

        // The comment input is the scroll target for ScrollErrorState.COMMENT.
        commentInput(
            comment = recipientData.comment,
            onEvent = onEvent,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                lastErrorOffset.intValue = coordinates.positionInParent().y.toInt()
            },
        )

        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.divider)

        // The result block comes last and reports its actions through the same onEvent.
        SecondStepResultBlock(
            orderBlock,
            onEvent,
            Modifier,
        )
    }
}
