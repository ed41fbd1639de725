/*
 * Shows one of two user lists held in the shared uiState, picked by screenType: listSubscribers
 * for SUBSCRIBERS and listSubscriptions for SUBSCRIPTIONS. A non-empty list is drawn in a
 * full-size LazyColumn that scrolls with the caller's listState. Each entry is drawn by
 * ItemSubscriptions and keyed by userId. A last footer item fades a progress spinner in or out as
 * that same list's isLoading flag changes. An empty list shows ErrorNothingSubscriptionsScreen
 * instead, and both paths send their events to screenEvent.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState

/**
 * listState comes from the caller, so the scroll position survives recomposition. Whichever branch
 * is shown uses that same state object.
 */
@Composable
fun SubscribersLazyColumn(
    uiState: SubscriptionsScreenUIState,
    listState: LazyListState,
    screenType: ScreenType,
    screenEvent: (SubscriptionsScreenEvent) -> Unit,
) {

    when (screenType) {
        ScreenType.SUBSCRIBERS -> {

            // Only the item count is checked here, not isLoading. An empty list that is still
            // loading shows the empty screen, not the spinner.
            if (uiState.listSubscribers.subscriptions.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {

                    // Keying by userId keeps each row's composition state with its user when
                    // entries are inserted or removed. LazyColumn needs unique keys, so a list
                    // holding the same userId twice fails at layout.
                    items(
                        items = uiState.listSubscribers.subscriptions,
                        key = { (it as SubscriptionUiModel).userId }
                    ) { subscription ->
                        ItemSubscriptions(
                            item = subscription as SubscriptionUiModel,
                            event = screenEvent,
                        )
                    }
                    // This footer is always the last item, even when nothing is loading.
                    // AnimatedVisibility only fades its content, so the footer keeps its slot
                    // while the spinner appears or disappears.
                    item {
                        AnimatedVisibility(
                            visible = uiState.listSubscribers.isLoading,
                            label = "loadingAnim",
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // fillParentMaxWidth makes the row as wide as the LazyColumn, so
                            // Arrangement.Center puts the spinner in the middle horizontally.
                            Row(
                                modifier = Modifier.fillParentMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator(
                                    color = ZenteviaTheme.colors.bgPrimaryAccent
                                )
                            }
                        }
                    }
                }
            } else {
                // The empty screen gets the current screenType and the same event callback that
                // the rows use.
                ErrorNothingSubscriptionsScreen(
                    screenType = screenType,
                    clickOnButton = screenEvent,
                )
            }
        }

        // This branch has the same layout as the one above. Its items and loading flag come from
        // listSubscriptions, so the two tabs load and show their lists separately.
        ScreenType.SUBSCRIPTIONS -> {

            if (uiState.listSubscriptions.subscriptions.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {

                    items(
                        items = uiState.listSubscriptions.subscriptions,
                        key = { (it as SubscriptionUiModel).userId }
                    ) { subscription ->
                        ItemSubscriptions(
                            item = subscription as SubscriptionUiModel,
                            event = screenEvent,
                        )
                    }
                    item {
                        // This footer follows listSubscriptions.isLoading, not the subscribers
                        // flag.
                        AnimatedVisibility(
                            visible = uiState.listSubscriptions.isLoading,
                            label = "loadingAnim",
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            Row(
                                modifier = Modifier.fillParentMaxWidth(),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                CircularProgressIndicator(
                                    color = ZenteviaTheme.colors.bgPrimaryAccent
                                )
                            }
                        }
                    }
                }
            } else {
                ErrorNothingSubscriptionsScreen(
                    screenType = screenType,
                    clickOnButton = screenEvent,
                )
            }
        }
    }
}
