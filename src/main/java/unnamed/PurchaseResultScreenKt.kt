@file:JvmName("PurchaseResultScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState

/**
 * The purchase result screen when the payment did not go through (PurchaseResultContent shows it when
 * state.isSuccess is false): the failure message, the time left on the payment link while the view model's
 * timer runs, and two buttons that send OnRetryPurchase and OnBack (ScreenEventDispatcher kinds 19 and 20).
 */
@Composable
fun PurchaseResultScreen(state: PurchaseResultUIState, onAction: ValueFunction) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ZenteviaTheme.colors.background)
            .padding(ZenteviaTheme.dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.payment_was_failed),
            style = ZenteviaTheme.typography.headline,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.payment_was_failed_description),
            style = ZenteviaTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // timeToLeft is null once the payment link has expired (the view model then closes the screen).
        state.timeToLeft?.let { millis ->
            val seconds = millis / 1000
            Text(
                text = "%02d:%02d".format(seconds / 60, seconds % 60),
                style = ZenteviaTheme.typography.title,
            )
        }
        Spacer(Modifier.weight(1f))
        ZenteviaButton(
            text = stringResource(R.string.update_unpaid_purchase_text),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(onAction) { ScreenEventDispatcher(onAction, 19) }::invoke,
        )
        ZenteviaButton(
            text = stringResource(R.string.life_button_BasketPurchaseResult),
            modifier = Modifier.fillMaxWidth(),
            buttonStatus = ButtonStatus.TRANSPARENT,
            onClick = remember(onAction) { ScreenEventDispatcher(onAction, 20) }::invoke,
        )
    }
}
