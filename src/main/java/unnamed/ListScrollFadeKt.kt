/*
 * Draws vertical scroll indicators in Compose: a track strip with a thumb whose length shows how
 * much content is visible and whose offset shows where the viewport sits. LazyListFadingEdges
 * derives the thumb from a LazyListState's item counts and paints it behind a Spacer, so the
 * caller places it over the list. CollapsibleScrollContainer wraps content in a Column, tracks
 * container and content heights through onSizeChanged, and paints the bar on a Canvas from the
 * ScrollState's pixel offsets. In both, the thumb colour animates between the theme's active and
 * inactive colours.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun LazyListFadingEdges(
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The thumb is highlighted while the list is being scrolled
    val edgeColor = if (state.isScrollInProgress) {
        ZenteviaTheme.colors.fadeActive
    } else {
        ZenteviaTheme.colors.fadeInactive
    }
    val animatedEdgeColor = animateColorAsState(edgeColor)
    val trackColor = ZenteviaTheme.colors.accent
    val edgeWidth = ZenteviaTheme.dimens.fadeWidth

    // The lambda reads the list state when it draws, so scrolling moves the thumb without
    // rebuilding the lambda; it is rebuilt only when a key changes.
    val brush: DrawScope.() -> Unit = remember(trackColor, state, animatedEdgeColor, edgeWidth) {
        {
            val barWidth = edgeWidth.toPx()
            val left = size.width - barWidth
            drawRect(color = trackColor, topLeft = Offset(left, 0f), size = Size(barWidth, size.height))
            val layoutInfo = state.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // The check keeps an empty list from dividing by zero; then only the track is drawn.
            if (totalItems > 0) {
                // Item counts are used instead of pixels, so a partly visible item counts fully.
                // With a 300px height, 5 of 20 items visible and the first visible index 8, the
                // thumb is 75px tall and starts at 120px.
                val thumbHeight = size.height * layoutInfo.visibleItemsInfo.size / totalItems
                val thumbTop = size.height * state.firstVisibleItemIndex / totalItems
                drawRect(
                    color = animatedEdgeColor.value,
                    topLeft = Offset(left, thumbTop),
                    size = Size(barWidth, thumbHeight)
                )
            }
        }
    }

    Spacer(modifier = modifier.drawBehind(brush))
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CollapsibleScrollContainer(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    headerModifier: Modifier = Modifier,
    accentSpacing: Dp? = null,
    accentenabled: Boolean = true,
    touched: MutableState<Boolean> = remember { mutableStateOf(false) },
    scrollEnable: Boolean = true,
    scrollValue: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit
) {
    val edgeColor = if (touched.value) {
        ZenteviaTheme.colors.fadeActive
    } else {
        ZenteviaTheme.colors.fadeInactive
    }
    val animatedEdgeColor = animateColorAsState(edgeColor)
    val color = ZenteviaTheme.colors.accent

    // Both heights start at 0, so with scrolling enabled the indicator stays hidden until the
    // first measure.
    val contentHeight = remember { mutableIntStateOf(0) }
    val containerHeight = remember { mutableIntStateOf(0) }

    Box(
        modifier = (if (accentSpacing != null) modifier.height(accentSpacing) else modifier)
            .onSizeChanged { containerHeight.intValue = it.height }
    ) {
        val columnModifier = if (scrollEnable) {
            contentModifier.verticalScroll(scrollValue)
        } else {
            // touched is written only here, when scrolling is disabled; otherwise it keeps
            // whatever value the caller holds.
            contentModifier
                .fillMaxWidth()
                .pointerInteropFilter { event ->
                    touched.value = event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_MOVE
                    // Returning false leaves the event unconsumed, so children still get it.
                    // touched is true only during down and move, so up or cancel ends the
                    // highlight.
                    false
                }
        }

        Column(
            modifier = columnModifier,
        ) {
            // The inner Column measures the content alone, so the trailing spacer is not counted
            // in contentHeight.
            Column(
                modifier = Modifier.onSizeChanged { contentHeight.intValue = it.height }
            ) {
                content()
            }
            if (accentenabled) {
                Spacer(modifier = Modifier.size(ZenteviaTheme.dimens.spacing))
            }
        }

        // Indicator is shown when the content is taller than its container
        if (accentenabled && containerHeight.intValue < contentHeight.intValue ||
            !scrollEnable && accentenabled
        ) {
            // && binds tighter than ||, so with scrolling disabled the bar is drawn whenever the
            // accent is enabled, whatever the heights.
            Canvas(
                modifier = headerModifier
                    .align(Alignment.CenterEnd)
                    .width(ZenteviaTheme.dimens.fadeWidth)
                    .fillMaxHeight()
            ) {
                drawRect(color = color)
                val maxScroll = scrollValue.maxValue
                val total = size.height + maxScroll
                if (total > 0f) {
                    // With a 400px height and maxScroll 600, total is 1000 and the thumb is 160px.
                    // At scroll value 300 it starts at 240 × 300 / 600 = 120px.
                    val thumbHeight = size.height * size.height / total
                    // When maxScroll is 0, the thumb spans the whole height and sits at the top,
                    // which avoids dividing by zero.
                    val thumbTop = if (maxScroll > 0) {
                        (size.height - thumbHeight) * scrollValue.value / maxScroll
                    } else {
                        0f
                    }
                    drawRect(
                        color = animatedEdgeColor.value,
                        topLeft = Offset(0f, thumbTop),
                        size = Size(size.width, thumbHeight)
                    )
                }
            }
        }
    }
}
