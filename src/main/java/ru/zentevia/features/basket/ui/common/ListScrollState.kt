package ru.zentevia.features.basket.ui.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * True while the list was last scrolled up (towards its start), false after a scroll down. Starts
 * true, so a freshly shown list counts as scrolled up. Written from its caller (WorkList) on top of
 * collectScrollDirection.
 */
@Composable
fun rememberListScrollState(listState: LazyListState): State<Boolean> {
    val isScrollingUp = remember(listState) { mutableStateOf(true) }
    val isInitialized = remember(listState) { mutableStateOf(false) }
    val lastFirstIndex = remember(listState) { mutableIntStateOf(0) }
    val lastFirstOffset = remember(listState) { mutableIntStateOf(0) }
    LaunchedEffect(listState) {
        collectScrollDirection(listState, isScrollingUp, isInitialized, lastFirstIndex, lastFirstOffset)
    }
    return isScrollingUp
}
