/*
 * Renders a server-driven storybook screen: an outer box takes the view's background colour or the
 * theme's neutral base, and each container becomes a lazy column placed and padded from its layout
 * data. Every column watches its own scroll state and sends StorybookEvent.GetPagination once each
 * time the last visible item reaches the end while no page is loading. The caller passes
 * isPaginationLoading back in, and that flag both blocks further requests and appends a spinner as
 * the final list item.
 */
package ru.zentevia.features.debugger.ui.storybook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

import ru.zentevia.common.ext.orZero
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.common.sdUI.uiMoodel.ContentAlignment
import ru.zentevia.common.sdUI.uiMoodel.ViewUI
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.toColorDesignSystem
import ru.zentevia.core.compose_design_system.theme.values.dimens.toDimensDesignSystem
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent

/**
 * How many trailing items count as the end of the list; with 1, the check passes once the last
 * visible index is at least totalItemsCount - 1.
 */
const val PAGINATION_BUFFER = 1

@Composable
fun StorybookContent(
    content: ViewUI?,
    isPaginationLoading: Boolean,
    event: (StorybookEvent) -> Unit
) {
    // With null content, no containers are drawn and only the theme's neutral base background is
    // shown.
    val backgroundColor = content?.viewProperty?.backgroundColor?.toColorDesignSystem()
    Box(
        modifier = Modifier.background(color = backgroundColor ?: ZenteviaTheme.colors.bgNeutralBase),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each container's background is read from the same content.viewProperty as the outer box,
        // so the two colours always match.
        content?.uiContainer?.forEach { container ->
            val backgroundContainer =
                content.viewProperty?.backgroundColor?.toColorDesignSystem()
            StorybookContainer(
                container = container,
                isPaginationLoading = isPaginationLoading,
                modifier = Modifier.background(
                    color = backgroundContainer
                        ?: ZenteviaTheme.colors.bgNeutralBase
                ),
                event = event
            )
        }
    }
}

@Composable
fun StorybookContainer(
    container: ContainerUI,
    isPaginationLoading: Boolean,
    modifier: Modifier = Modifier,
    event: (StorybookEvent) -> Unit
) {
    val state = rememberLazyListState()
    // The derivedStateOf below is created once inside remember, so it reads the flag through this
    // State to see later values instead of the first one.
    val isLoading by rememberUpdatedState(isPaginationLoading)
    // True once the last visible item reaches the end of the list and no page is loading
    val shouldLoadMore by remember {
        derivedStateOf {
            val total = state.layoutInfo.totalItemsCount
            val last = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index.orZero()

            // Example: with 20 items, the last visible index must reach 19 (20 - 1), and the
            // result stays false while a page is loading.
            last >= total - PAGINATION_BUFFER && !isLoading
        }
    }
    // distinctUntilChanged plus filter send one request per false-to-true change, not one per
    // scroll frame; a new request needs loading to finish or the end to leave view first.
    LaunchedEffect(state) {
        snapshotFlow { shouldLoadMore }
            .distinctUntilChanged()
            .filter { it }
            .collect { event(StorybookEvent.GetPagination) }
    }

    // Alignment values are compared with each ContentAlignment entry's alignment field; unknown or
    // null values fall back to TopStart.
    val alignment = when (container.layout?.alignment) {
        ContentAlignment.CENTER.alignment -> Alignment.Center
        ContentAlignment.RIGHT.alignment -> Alignment.TopEnd
        ContentAlignment.BOTTOM.alignment -> Alignment.BottomStart
        else -> Alignment.TopStart
    }
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = alignment,
    ) {
        // CENTER and BOTTOM arrangements ignore layout.gap; only the other cases space items by
        // the gap.
        val verticalArrangement = when(container.layout?.alignment) {
            ContentAlignment.CENTER.alignment -> Arrangement.Center
            ContentAlignment.BOTTOM.alignment -> Arrangement.Bottom
            else -> {
                Arrangement.spacedBy(
                    space = container.layout?.gap.toDimensDesignSystem(),
                )
            }
        }
        // Padding left and right map to start and end, so they swap in right-to-left layouts.
        LazyColumn(
            state = state,
            verticalArrangement = verticalArrangement,
            contentPadding = PaddingValues(
                top = container.layout?.padding?.top.toDimensDesignSystem(),
                bottom = container.layout?.padding?.bottom.toDimensDesignSystem(),
                start = container.layout?.padding?.left.toDimensDesignSystem(),
                end = container.layout?.padding?.right.toDimensDesignSystem(),
            )
        ) {
            items(
                count = container.elements.size
            ) { index ->
                StorybookElement(
                    items = container.elements[index],
                    event = event
                )
            }
            // This spinner item raises totalItemsCount by one, but the loading flag keeps it from
            // triggering another request.
            if (isPaginationLoading) {
                item { CircularProgressIndicator() }
            }
        }
    }
}
