/*
 * Draws a full-width header row whose title fills the free width. A cancel icon before the title
 * and a clear icon after it appear only in SELECT mode. In VIEW mode the title is a fixed string;
 * in any other mode it is a formatted string that includes the selected count. Each icon click
 * reaches stateCallback through a ScreenEventDispatcher tagged 27 or 28.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState

@Composable
fun SubscriptionsScreen(
    state: SubscriptionsScreenUIState,
    stateCallback: (Any?) -> Unit,
) {
    // mode is read once, so both icons and the title follow the same value within one composition.
    val mode = state.screenMode

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ZenteviaTheme.colors.background,
                shape = RectangleShape
            )
    ) {
        // The start icon is padded by iconSpacing, while the end icon uses itemSpacing.
        if (mode == ScreenMode.SELECT) {
            val iconTint = ZenteviaTheme.colors.primary
            Icon(
                modifier = Modifier
                    .padding(horizontal = ZenteviaTheme.dimens.iconSpacing)
                    .clickable(
                        // The click action is cached per callback.
                        onClick = (remember(stateCallback) { ScreenEventDispatcher(stateCallback, 27) })::invoke
                    ),
                painter = painterResource(id = R.drawable.ic_cancel),
                tint = iconTint,
                contentDescription = null
            )
        }

        // Any mode other than VIEW, not only SELECT, gets the counted title; for example, three
        // selected items pass 3 into the format string.
        val titleText = when (mode) {
            ScreenMode.VIEW -> stringResource(2131953586)
            else -> stringResource(
                2131953585,
                state.listSubscriptions.selectedCount
            )
        }
        // weight(1f) gives the title all the width left over after the icons, which pushes the
        // second icon to the end of the row.
        Text(
            modifier = Modifier
                .padding(ZenteviaTheme.dimens.iconSpacing)
                .weight(1f),
            text = titleText,
            style = ZenteviaTheme.typography.body
        )

        if (mode == ScreenMode.SELECT) {
            val iconTint = ZenteviaTheme.colors.primary
            // Like the first icon, its dispatcher is remembered with stateCallback as the key and
            // is rebuilt only when the callback changes. The two icons differ only in the tag they
            // send, 27 or 28.
            Icon(
                modifier = Modifier
                    .padding(horizontal = ZenteviaTheme.dimens.itemSpacing)
                    .clickable(
                        onClick = (remember(stateCallback) { ScreenEventDispatcher(stateCallback, 28) })::invoke
                    ),
                painter = Icons.clearIcon,
                tint = iconTint,
                contentDescription = null
            )
        }
    }
}
