/*
 * Builds the page content for a two-page pager, where page 0 shows subscribers and page 1 shows
 * subscriptions.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState

/**
 * Each page gets its own LazyListState, so the two lists keep separate scroll positions. Both
 * pages share uiState and onItemClick.
 */
internal fun SubscriptionsPagerPage(
    contentModifierFactory: ContentModifierFactory,
    uiState: SubscriptionsScreenUIState,
    subscribersListState: LazyListState,
    onItemClick: (String) -> Unit,
    subscriptionsListState: LazyListState
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val contentModifier = contentModifierFactory.create(Modifier, true)

    Column(
        modifier = contentModifier
    ) {
        // Only indices 0 and 1 render a screen; any other page index produces an empty Column.
        if (page == 0) {
            // subscribers
            SubscriptionsScreen(uiState, subscribersListState, ScreenType.SUBSCRIBERS, onItemClick)
        } else if (page == 1) {
            // subscriptions
            SubscriptionsScreen(uiState, subscriptionsListState, ScreenType.SUBSCRIPTIONS, onItemClick)
        }
    }
}
