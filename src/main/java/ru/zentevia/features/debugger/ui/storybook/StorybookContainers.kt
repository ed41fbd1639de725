/*
 * Renders a server-driven view as lazy columns, one per container, and turns each layout's
 * alignment, gap and padding into Compose settings. StorybookContent paints the background and
 * places each container. StorybookContainer owns a list's scroll state and sends GetPagination
 * when that list reaches its end while no page is loading.
 */
package ru.zentevia.features.debugger.ui.storybook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.common.sdUI.uiMoodel.ContentAlignment
import ru.zentevia.common.sdUI.uiMoodel.LayoutUI
import ru.zentevia.common.sdUI.uiMoodel.ViewUI
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent

import unnamed.parseColor
import unnamed.themeSpacing

@Composable
fun StorybookContainer(
    ui: ContainerUI,
    isPaginationLoading: Boolean,
    modifier: Modifier,
    onEvent: (StorybookEvent) -> Unit
) {

    val layout: LayoutUI? = ui.layout
    val listState: LazyListState = rememberLazyListState()
    // The derived state below is created once by remember, so it reads the flag through this
    // wrapper to see the latest isPaginationLoading rather than the first value.
    val paginationLoadingState = rememberUpdatedState(isPaginationLoading)

    val isScrolledToEnd = remember {
        derivedStateOf {
            // A list that is short enough to fit without scrolling also counts as being at its
            // end, so it requests a page right away.
            !paginationLoadingState.value && !listState.canScrollForward
        }
    }
    // Requests the next page once the list has been scrolled to its end.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the value changes, so one request goes out each time it
        // turns true. Loading makes it false, and it turns true again once loading ends while the
        // list is still at its end.
        snapshotFlow { isScrolledToEnd.value }.collect { reachedEnd ->
            if (reachedEnd) {
                onEvent(StorybookEvent.GetPagination)
            }
        }
    }

    // RIGHT maps to CenterEnd, and any other alignment string, or a null layout, falls back to
    // TopCenter.
    val listAlignment = when (layout?.alignment) {
        ContentAlignment.CENTER.value -> {
            Alignment.Center
        }
        ContentAlignment.BOTTOM.value -> {
            Alignment.BottomCenter
        }
        ContentAlignment.RIGHT.value -> {
            Alignment.CenterEnd
        }
        else -> {
            Alignment.TopCenter
        }
    }
    // Only the fallback branch uses layout.gap, so centre or bottom alignment adds no spacing
    // between items.
    val columnArrangement = when (layout?.alignment) {
        ContentAlignment.CENTER.value -> {
            Arrangement.Center
        }
        ContentAlignment.BOTTOM.value -> {
            Arrangement.Bottom
        }
        else -> {
            Arrangement.spacedBy(themeSpacing(layout?.gap))
        }
    }
    // Each side is taken from the layout's padding. A missing layout or side passes null to
    // themeSpacing.
    val contentPadding = PaddingValues(
        start = themeSpacing(layout?.padding?.left),
        top = themeSpacing(layout?.padding?.top),
        end = themeSpacing(layout?.padding?.right),
        bottom = themeSpacing(layout?.padding?.bottom)
    )

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = listAlignment
    ) {
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = columnArrangement
        ) {
            storybookElements(ui, isPaginationLoading, onEvent)
        }
    }
}

@Composable
fun StorybookContent(
    ui: ViewUI?,
    isPaginationLoading: Boolean,
    onEvent: (StorybookEvent) -> Unit
) {
    Box(
        modifier = Modifier.background(
            color = ui?.viewProperty?.backgroundColor?.let { parseColor(it) }
                ?: ZenteviaTheme.colors.background,
            shape = RectangleShape
        )
    ) {
        // A null view or container list leaves only the background Box. The containers share one
        // Box and each fills it, so they are drawn on top of one another rather than in sequence.
        ui?.uiContainer?.forEach { container ->
            StorybookContainer(
                ui = container,
                isPaginationLoading = isPaginationLoading,
                modifier = Modifier.background(
                    color = ui.viewProperty?.backgroundColor?.let { parseColor(it) }
                        ?: ZenteviaTheme.colors.background,
                    shape = RectangleShape
                ),
                onEvent = onEvent
            )
        }
    }
}
