/*
 * Draws the purchase result screen as a full-size Box that shows either the purchased basket items
 * or, when the basket is empty, recommendations. A bottom bar with one button is laid over that
 * content. The button label depends on the purchase type and the basket contents, and its click
 * sends an action built from the current state through onAction.
 */
@file:JvmName("PurchaseResultScreenKt3")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase

@Composable
fun PurchaseResultContent(state: PurchaseResultUIState, onAction: ValueFunction) {
    val messageBlock = state.messageBlock
    val typeOfPurchase = state.typeOfPurchase
    val basketItems = state.basketItems

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Branching on basketItems means an empty basket never reaches the block view;
        // recommendationItems are shown instead, with the same type, message and eco block.
        if (basketItems.isNotEmpty()) {
            PurchaseResultContent2.PurchaseResultBlock(
                basketItems,
                typeOfPurchase,
                messageBlock,
                state.ecoBlockUIModel,
                onAction,
                currentComposer, 0,
            )
        } else {
            PurchaseResultScreen.PurchaseResultContent(
                state.recommendationItems,
                typeOfPurchase,
                messageBlock,
                state.ecoBlockUIModel,
                onAction,
                currentComposer, 0,
            )
        }
        // This box is declared after the content, so it is drawn on top of it, pinned to the
        // bottom edge across the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ZenteviaTheme.colors.bottomBlockBackground,
                    RectangleShapes.instance,
                )
                .padding(ZenteviaTheme.dimens.bottomBlockPadding)
                .align(Alignment.BottomCenter),
        ) {
            // The click lambda is remembered with state and onAction as keys, so a new one is
            // created only when either of them changes.
            ZenteviaButton(
                text = when {
                    // Digital purchases are checked first, so a digital purchase with a non-empty
                    // basket still shows the receipt label; only other types fall through to the
                    // basket check.
                    typeOfPurchase == TypeOfPurchase.DIGITAL_ITEM -> stringResource(R.string.SeeReceipt)
                    basketItems.isNotEmpty() -> stringResource(R.string.life_button_BasketPurchaseResult)
                    else -> stringResource(R.string.life_button_MainPurchaseResult)
                },
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(state, onAction) {
                    { DispatchAction(19, state, onAction).invoke() }
                },
            )
        }
    }
}
