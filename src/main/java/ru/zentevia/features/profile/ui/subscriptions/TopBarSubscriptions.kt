/*
 * Draws the subscriptions screen's top bar from a SubscriptionsScreenUIState and turns taps into
 * SubscriptionsScreenEvent values passed to the event callback. The bar holds no state: it reads
 * the current screenMode and listSubscriptions on each recomposition. In SELECT mode a back icon,
 * a title with the selected count and a trash icon appear, each icon sending its own event. Two
 * previews render the bar with empty lists, one with the state's default mode and one with SELECT
 * set.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import unnamed.PersistentListsKt.asPersistentList
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus

import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.features.profile.ui.R

@Composable
internal fun TopBarSubscriptions(
    uiState: SubscriptionsScreenUIState,
    event: (SubscriptionsScreenEvent) -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.bgNeutralConst),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back icon exists only while selecting; tapping it sends OnCancelSelectedMode so the
        // owner of the state can leave selection.
        if (uiState.screenMode == ScreenMode.SELECT) {
            Icon(
                painter = Icons.IconArrowBack20,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = ZenteviaTheme.dimens.spacing16)
                    .clickable(onClick = { event(SubscriptionsScreenEvent.OnCancelSelectedMode) }),
                tint = ZenteviaTheme.colors.bgPrimaryAccent
            )
        }

        // VIEW shows the plain screen name, while any other mode formats the select string with
        // listSubscriptions.selectedCount, e.g. three selected items give that string filled with
        // 3. The weight(1f) lets the title take the leftover width, pushing the trash icon to the
        // right edge.
        Text(
            text = if (uiState.screenMode == ScreenMode.VIEW)
                stringResource(R.string.subscriptions_screen_name)
            else stringResource(
                R.string.subscriptions_screen_mode_select,
                uiState.listSubscriptions.selectedCount
            ),
            modifier = Modifier
                .padding(ZenteviaTheme.dimens.spacing16)
                .weight(1f),
            style = ZenteviaTheme.typography.headingHardM,
        )

        // Checked separately from the title, so this trash icon appears only in SELECT and sends
        // OnClickTrash when tapped.
        if (uiState.screenMode == ScreenMode.SELECT) {
            Icon(
                painter = Icons.IconTrash24,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = ZenteviaTheme.dimens.spacing12)
                    .clickable(onClick = { event(SubscriptionsScreenEvent.OnClickTrash) }),
                tint = ZenteviaTheme.colors.bgPrimaryAccent
            )
        }
    }
}

const val INIT_STATE = 0

@Preview(showBackground = true)
@Composable
private fun TopBarPreview() {
    ProviderAppTheme {
        // screenMode is not passed here, so the bar shows whatever mode the state defaults to, and
        // the empty event lambda makes taps do nothing.
        TopBarSubscriptions(
            uiState = SubscriptionsScreenUIState(
                state = ScreenContentStatus.Loading,
                listSubscriptions = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
                listSubscribers = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
                screenType = ScreenType.SUBSCRIBERS,
                openAlertDialog = false
            )
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
private fun TopBarPreviewSelect() {
    // The default state, switched to SELECT.
    val uiState = SubscriptionsScreenUIState(
        state = ScreenContentStatus.Loading,
        listSubscriptions = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
        listSubscribers = SubscriptionScreenUiModel(0, 0, false, asPersistentList(emptyList<Any>())),
        screenMode = ScreenMode.SELECT,
        screenType = ScreenType.SUBSCRIBERS,
        openAlertDialog = false
    )
    ProviderAppTheme {
        // With selectedCount at zero, this preview shows the select title formatted with 0 between
        // the two icons.
        TopBarSubscriptions(
            uiState = uiState
        ) { }
    }
}
