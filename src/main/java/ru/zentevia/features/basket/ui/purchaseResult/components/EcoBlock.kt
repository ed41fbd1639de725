// Written from its caller (unnamed/CapturedComposableLambda, purchase result content: EcoBlock(null, onAction), shown
// when the state has an EcoBlockUIModel) and the events PurchaseResultViewModel handles for it: ClickWantJoinEco
// ("join the eco initiative") and ClickWantSeeLandingEco ("learn more about the eco initiative").
package ru.zentevia.features.basket.ui.purchaseResult.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent

/**
 * Eco initiative block of the purchase result screen: a button to join the initiative and one that opens its landing
 * page. A null modifier stands for the plain Modifier, as in ZenteviaButton.
 */
@Composable
fun EcoBlock(
    modifier: Modifier? = Modifier,
    onAction: (PurchaseResultEvent) -> Unit,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = ZenteviaTheme.dimens.spacing16)) {
        ZenteviaButton(
            text = stringResource(R.string.eco_block_join_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(PurchaseResultEvent.ClickWantJoinEco) },
        )
        Spacer(Modifier.height(ZenteviaTheme.dimens.spacing8))
        ZenteviaButton(
            text = stringResource(R.string.eco_block_landing_button),
            modifier = Modifier.fillMaxWidth(),
            buttonStatus = ButtonStatus.TRANSPARENT,
            onClick = { onAction(PurchaseResultEvent.ClickWantSeeLandingEco) },
        )
    }
}
