/*
 * This draws the subscriptions screen as a tab row above a two-page horizontal pager, and each
 * page shows a list through SubscribersLazyColumn. The current page and the scroll edges of both
 * lists are read through derivedStateOf. A page change sends ChangeScreenType, and the scroll
 * flags together with the list contents can send OnButtonClickMagazine. The tabs come from
 * SubscriptionsContentLambda, which gets the pager state, the scope and the UI state. All events
 * leave only through onEvent.
 */
package ru.zentevia.features.profile.ui.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import unnamed.SubscriptionsContentLambda

@Composable
fun SubscriptionsContent(
    state: SubscriptionsScreenUIState,
    modifier: Modifier = Modifier,
    onEvent: (SubscriptionsScreenEvent) -> Unit,
) {
    // This scope is bound to this composable's lifetime and is passed only to the tab row lambda.
    val scope = rememberCoroutineScope()
    // Page 0 maps to SUBSCRIBERS and page 1 to SUBSCRIPTIONS; changing the count needs that
    // mapping updated.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Wrapping currentPage gives one State object that the tab row, the effect key and the tab
    // lambda all read.
    val selectPageIndex = remember {
        derivedStateOf { pagerState.currentPage }
    }
    // Each page gets its own hoisted list state, so its scroll position survives when the pager
    // disposes and recreates an off-screen page.
    val listStateSubscriber = rememberLazyListState()
    val listStateSubscriptions = rememberLazyListState()
    // This is true once the subscribers list has scrolled away from its top.
    val isMoveTrash = remember {
        derivedStateOf { listStateSubscriber.canScrollBackward }
    }
    // This is true while the subscriptions list still has content below. A list short enough to
    // fit on screen gives false.
    val showTrash = remember {
        derivedStateOf { listStateSubscriptions.canScrollForward }
    }

    // Report the selected tab to the screen logic
    LaunchedEffect(selectPageIndex.value) {
        // Also runs on first composition, so page 0 reports SUBSCRIBERS at startup.
        onEvent.invoke(
            SubscriptionsScreenEvent.ChangeScreenType(
                if (selectPageIndex.value == 0) ScreenType.SUBSCRIBERS else ScreenType.SUBSCRIPTIONS
            )
        )
    }

    // LaunchedEffect compares keys with equals, so this restarts when either flag flips or either
    // list model changes.
    LaunchedEffect(
        listOf(isMoveTrash.value, showTrash.value),
        listOf(state.listSubscribers, state.listSubscriptions),
    ) {
        // One condition is enough. For example, subscribers scrolled down (true) with
        // subscriptions fitting on screen (false) still sends the event, while both false sends
        // nothing.
        if (isMoveTrash.value || showTrash.value) {
            onEvent.invoke(SubscriptionsScreenEvent.OnButtonClickMagazine)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ZenteviaTheme.colors.bgNeutralConst, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected tab follows the pager page, so swiping also moves the highlight.
        TabRow(
            selectedTabIndex = selectPageIndex.value,
            containerColor = ZenteviaTheme.colors.bgNeutralConst,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = {
                // The tab row is the lambda's default kind (its kind 2 is another screen's button column).
                SubscriptionsContentLambda(selectPageIndex, scope, pagerState, state, 4).invoke(currentComposer, 0)
            },
        )

        // The pager shares pagerState with the tab row, so the indicator offset tracks the page
        // shown.
        HorizontalPager(
            state = pagerState,
        ) { pageSelected ->

            subscriptionsPage(pageSelected,state,listStateSubscriber,onEvent,listStateSubscriptions)

        }
    }
}

/**
 * One pager page, as unnamed/SubscriptionsPagerPage.kt lays them out: page 0 is the subscribers list and
 * page 1 the subscriptions list (tab order = ScreenType order), each with its own hoisted list state.
 */
@Composable
private fun subscriptionsPage(
    page: Int,
    state: SubscriptionsScreenUIState,
    subscribersListState: LazyListState,
    onEvent: (SubscriptionsScreenEvent) -> Unit,
    subscriptionsListState: LazyListState,
) {
    // Both pages use the same composable and differ only in list state and ScreenType. Any page
    // other than 0 renders as SUBSCRIPTIONS.
    if (page == 0) SubscribersLazyColumn(state, subscribersListState, ScreenType.SUBSCRIBERS, onEvent)
    else SubscribersLazyColumn(state, subscriptionsListState, ScreenType.SUBSCRIPTIONS, onEvent)
}
