/*
 * Lays out the first basket step as layers inside the caller's box: a bonus badge that slides in
 * from the top, then a full-size inner box stacking the item list, an unpaid-order snackbar at the
 * bottom, an empty-basket view and an animated top bar. Each layer's visibility comes from the
 * passed `State` flags and the list contents, read with `.value` during composition. The top bar
 * writes its measured height into local state, and that state becomes the list's top padding.
 * Every user event goes out through `onAction`.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepRecommendedProductUIModel
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

@Composable
internal fun BoxScope.FirstStepBasketContentBody(
    listState: LazyListState,
    onAction: (FistStepBasketEvent) -> Unit,
    modifier: Modifier,
    itemList: List<Any>,
    isPaginationLoading: Boolean,
    badgeEntry: Map.Entry<ShopUnpaidOrderUIModel, Long>?,
    hints: ImmutableList<FirstStepRecommendedProductUIModel>,
    isExpanded: State<Boolean>,
    isHighlighted: State<Boolean>,
    isLoading: State<Boolean>,
    isVisibleHint: State<Boolean>,
    count: Int?,
    geoModel: GEOUIModel?,
    bonusBadgeState: BonusBadgeState?
) {
    // Keyed on listState only, so this runs once per list state instance: at launch the view model
    // aligns its city with the one saved in the geo-basket settings.
    LaunchedEffect(listState) {
        onAction(FistStepBasketEvent.CheckSaveCity)
    }

    // True whenever any bonus badge state is passed, whatever it contains.
    val isFreeDelivery = bonusBadgeState != null

    // This is a child of the caller's `BoxScope`, which is why `align` is available here. It is
    // declared before the inner `Box`, so that box and its children draw above it. An offset of
    // `-it` starts and ends the slide one full badge height above its place.
    AnimatedVisibility(
        visible = isFreeDelivery,
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter)
            .padding(16.dp),
        enter = slideInVertically(
            animationSpec = spring(visibilityThreshold = IntOffset.VisibilityThreshold),
            initialOffsetY = { -it }
        ) + fadeIn(),
        exit = slideOutVertically(
            animationSpec = spring(visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetY = { -it }
        ) + fadeOut()
    ) {
        // Content is emitted only while the state is non-null.
        bonusBadgeState?.let { BonusBadge(state = it) }
    }

    // The top bar is drawn over the list: the list starts below the bar's height, so the bar covers no row.
    var topBarHeight by remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize())
    {
        // The caller's `modifier` applies only to the list, not to the overlays stacked over it.
        LazyColumn(
            modifier = modifier
                .background(color = ZenteviaTheme.colors.bgPrimary, shape = RectangleShape),
            state = listState,
            contentPadding = PaddingValues(top = with(LocalDensity.current) { topBarHeight.toDp() }),
        ) {
            // The rows and the pagination loader come from `basketItems`, which receives the same
            // event callback.
            basketItems(items = itemList, isPaginationLoading = isPaginationLoading, onAction = onAction)
        }

        // Shown only when an unpaid-order entry exists and neither the expanded flag nor the
        // highlighted flag is set.
        AnimatedVisibility(
            visible = badgeEntry != null && !isExpanded.value && !isHighlighted.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = if (isLoading.value) {
                // While loading, the snackbar appears at once without animating.
                EnterTransition.None
            } else {
                // Rises from one full snackbar height below on a soft spring (stiffness 100).
                fadeIn() + slideInVertically(
                    animationSpec = spring(stiffness = 100f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    initialOffsetY = { it }
                )
            },
            exit = if (isHighlighted.value) {
                // When it hides because highlighting turned on, it slides down on a stiffer spring
                // (stiffness 200); otherwise it only fades.
                fadeOut() + slideOutVertically(
                    animationSpec = spring(stiffness = 200f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    targetOffsetY = { it }
                )
            } else {
                fadeOut()
            }
        ) {
            badgeEntry?.let { BasketBadgeSnackbar(entry = it, onAction = onAction) }
        }

        // Uses the default `AnimatedVisibility` transitions, which fade and expand in and shrink
        // and fade out.
        AnimatedVisibility(visible = itemList.isEmpty()) {
            EmptyBasketContent(hints = hints, onAction = onAction)
        }

        // Loading or a visible hint shows the bar, but never over an empty list. For example, if
        // `isLoading` is true and there are no items, the bar stays hidden and the empty view
        // shows instead.
        AnimatedVisibility(
            visible = (isLoading.value || isVisibleHint.value) && itemList.isNotEmpty(),
            exit = slideOutVertically(
                animationSpec = spring(stiffness = 100f),
                targetOffsetY = { -it }
            ),
            enter = slideInVertically(
                animationSpec = spring(stiffness = 100f),
                initialOffsetY = { -it }
            )
        ) {
            // `FirstStepTopBar` sends `OnTopBarShown` each time it enters composition, so every
            // reappearance here sends that event again.
            FirstStepTopBar(
                totalItemsCount = count,
                geoModel = geoModel,
                modifier = Modifier.align(Alignment.TopCenter)
                    .onSizeChanged { topBarHeight = it.height }
                    .background(ZenteviaTheme.colors.bgPrimary),
                onEvent = onAction
            )
        }
    }
}
