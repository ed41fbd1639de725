/*
 * Renders a centered empty-state placeholder for a subscribers or subscriptions list, and picks
 * the message, color and text style from the given ScreenType. Only the subscriptions variant adds
 * a button, which sends OnButtonClickMagazine through clickOnButton and leaves the reaction to the
 * caller. Two previews wrap each variant in ProviderAppTheme so the ZenteviaTheme values resolve.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.ui.R

/**
 * Any ScreenType other than SUBSCRIBERS gets the subscriptions text styling, while the button
 * shows only for exactly SUBSCRIPTIONS; with the two current enum values these agree.
 */
@Composable
fun ErrorNothingSubscriptionsScreen(
    screenType: ScreenType,
    modifier: Modifier = Modifier,
    clickOnButton: (SubscriptionsScreenEvent) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative; a null contentDescription makes accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.ic_empty_circles),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
        // Example: SUBSCRIBERS gives error_subscribers_message in textSecondary with bodyNormalM,
        // and SUBSCRIPTIONS gives error_subscriptions_message in textActionHover with bodyNormalS.
        Text(
            text = if (screenType == ScreenType.SUBSCRIBERS) stringResource(R.string.error_subscribers_message)
            else stringResource(R.string.error_subscriptions_message),
            modifier = Modifier.padding(horizontal = ZenteviaTheme.dimens.spacing16),
            color = if (screenType == ScreenType.SUBSCRIBERS) ZenteviaTheme.colors.textSecondary
            else ZenteviaTheme.colors.textActionHover,
            textAlign = TextAlign.Center,
            style = if (screenType == ScreenType.SUBSCRIBERS) ZenteviaTheme.typography.bodyNormalM
            else ZenteviaTheme.typography.bodyNormalS
        )
        // The spacer is inside the branch, so the subscribers variant ends at the text with no
        // trailing gap.
        if (screenType == ScreenType.SUBSCRIPTIONS) {
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
            ZenteviaButton(
                stringResource(R.string.button_go_on_magazine_title),
                onClick = {
                    clickOnButton(SubscriptionsScreenEvent.OnButtonClickMagazine)
                })
        }
    }
}

/**
 * The callback is a no-op because this preview shows the subscribers variant, which has no button.
 */
@Composable
@Preview
private fun ErrorPreview1() {
    ProviderAppTheme {
        ErrorNothingSubscriptionsScreen(ScreenType.SUBSCRIBERS, clickOnButton = {})
    }
}

/**
 * Shows the subscriptions variant, including the magazine button, whose clicks go to the no-op
 * callback.
 */
@Composable
@Preview
private fun ErrorPreview2() {
    ProviderAppTheme {
        ErrorNothingSubscriptionsScreen(ScreenType.SUBSCRIPTIONS, clickOnButton = {})
    }
}
