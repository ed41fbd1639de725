/*
 * Feeds the lazy list's first visible item index and scroll offset into a
 * ScrollDirectionCollector, which writes the last scroll direction into state owned by the caller.
 */
package ru.zentevia.features.basket.ui.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal suspend fun collectScrollDirection(
    listState: LazyListState,
    isScrollingUp: MutableState<Boolean>,
    isInitialized: MutableState<Boolean>,
    lastFirstIndex: MutableIntState,
    lastFirstOffset: MutableIntState,
) {
    // snapshotFlow emits a pair only when it differs from the previous one, and collect suspends
    // until the calling coroutine is cancelled.
    snapshotFlow {
        listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
    }.collect(
        ScrollDirectionCollector(
            isScrollingUp = isScrollingUp,
            isInitialized = isInitialized,
            lastFirstIndex = lastFirstIndex,
            lastFirstOffset = lastFirstOffset,
        ),
    )
}
