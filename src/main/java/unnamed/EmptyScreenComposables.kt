/*
 * Renders a centered placeholder for an empty profile list: an image, a message and, for one
 * screen type, a button. The function keeps no state; its only outward path is callback, which
 * receives one event each time that button is tapped.
 */
package unnamed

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
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent

/**
 * Empty-list placeholder. Text, style and color are chosen by whether type is SUBSCRIBERS; only
 * SUBSCRIPTIONS adds a button that sends OnButtonClickMagazine through callback.
 */
@Composable
internal fun EmptyScreen(
    type: ScreenType,
    modifier: Modifier,
    callback: (SubscriptionsScreenEvent) -> Unit
) {
    // The caller's modifier comes first, so its constraints apply before fillMaxSize, and the
    // centered arrangement places the group in the middle of that area.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // contentDescription is null, so accessibility services skip the image and only the text
        // below is read.
        Image(
            painter = painterResource(id = R.drawable.android_robot),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
        // All three conditions test the same type, so any value other than SUBSCRIBERS, including
        // SUBSCRIPTIONS, takes the second branch for text, style and color together.
        Text(
            text = if (type == ScreenType.SUBSCRIBERS) stringResource(id = R.string.profile__you_dont_have_favourites_yet)
            else stringResource(id = R.string.profile__you_dont_have_subscribers_yet),
            modifier = Modifier.padding(horizontal = ZenteviaTheme.dimens.spacing16),
            textAlign = TextAlign.Center,
            style = if (type == ScreenType.SUBSCRIBERS) ZenteviaTheme.typography.favouriteEmpty else ZenteviaTheme.typography.radioText,
            color = if (type == ScreenType.SUBSCRIBERS) ZenteviaTheme.colors.friendRequestTitle else ZenteviaTheme.colors.favouriteEmpty
        )
        if (type == ScreenType.SUBSCRIPTIONS) {
            // The spacer sits inside the if, so the gap appears only when a button follows; other
            // types end the column at the text.
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))
            ZenteviaButton(
                text = stringResource(id = R.string.profile__to_catalog_btn),
                onClick = { callback(SubscriptionsScreenEvent.OnButtonClickMagazine) }
            )
        }
    }
}
