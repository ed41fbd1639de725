/*
 * Compose sections for the first basket step: single work rows, a selection action row, seller
 * headers and an empty-basket notice, each framed by dividers, plus the scrolling list that hosts
 * them. WorkList wraps the list body in a pull-to-refresh box. It remembers several derived states
 * over the shared LazyListState and hands them on as State objects. Pagination, refresh and row
 * events all flow back through the same onAction callback. The 12dp dividers are drawn in the
 * background colour, so they act as gaps between groups.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList as StableList
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepBasketUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepRecommendedProductUIModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.ui.common.rememberListScrollState
import ru.zentevia.features.basket.ui.firstStep.components.FirstStepBasketContentBody
import ru.zentevia.features.basket.ui.firstStep.components.withPagination

/**
 * A stateless holder for the section composables and two size constants; Java callers read the
 * fields and WorkList as statics.
 */
object BasketWorkSections {

    // Dp values as plain floats: only Java callers read them, as static fields.
    @JvmField val ItemWidth: Float = 102f
    @JvmField val ItemHeight: Float = 56f

    /**
     * One basket work row followed by a 1dp divider inset 16dp on both sides, the same inset the
     * action row uses.
     */
    @Composable
    fun WorkSection(
        model: BasketWorkUIModel,
        onAction: (Any) -> Unit
    ) {
        // The wrapper passes each item event on with a non-null assertion, so an item that emits
        // null throws NullPointerException here rather than reaching onAction.
        BasketWorkItem(model, { onAction(it!!) })
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = ZenteviaTheme.colors.divider
        )
    }

    /**
     * Selection row for one seller's works; the count, seller id and all-selected flag come
     * straight from the block, and clicks reach onAction unchanged.
     */
    @Composable
    fun ActionBlock(
        block: BasketActionBlock,
        onAction: (FistStepBasketEvent) -> Unit
    ) {
        ActionRow(
            count = block.selectedWorksCount,
            sellerId = block.sellerId,
            selected = block.isAllWorkSelected,
            onClick = onAction
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = ZenteviaTheme.colors.divider
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun WorkList(
        items: StableList<FirstStepBasketUIModel>,
        hints: StableList<FirstStepRecommendedProductUIModel>,
        listState: LazyListState,
        badgeEntries: Map<*, *>,
        isLoading: Boolean,
        isVisibleHint: Boolean,
        badgeState: BonusBadgeState?,
        position: Int?,
        geoModel: GEOUIModel?,
        modifier: Modifier = Modifier,
        onAction: (FistStepBasketEvent) -> Unit
    ) {
        // The same state object drives both the box and its indicator, so the indicator tracks the
        // pull gesture.
        val pullToRefreshState = rememberPullToRefreshState()
        val listScrollState = rememberListScrollState(listState)
        // These are remembered without keys, so each calculation keeps the listState it captured on
        // the first composition; isLoading is read through an updated state.
        val firstDerivedState = remember { derivedStateOf(ListStateCalculation(listState, 0)) }
        // The key-less derivation below reads isLoading through this holder, so it sees each new
        // value without being recreated; capturing isLoading directly would freeze its first
        // value.
        val currentIsLoading = rememberUpdatedState(isLoading)
        // True three items before the end of the list while no page is loading.
        val loadingDerivedState = remember { derivedStateOf { ScrollEndCondition(listState, currentIsLoading.value, 0).invoke() as Boolean } }
        // Same calculation type as the first derivation, but with 1 instead of 0 as its second
        // argument.
        val secondDerivedState = remember { derivedStateOf(ListStateCalculation(listState, 1)) }
        // Keyed on the items and the timer map (remaining ms by seller id), so a new map rebuilds
        // the derivation: the first unpaid order with a running countdown, or null.
        val currentEntry = remember(listState, badgeEntries, items) {
            // Reading .value here, during composition, makes WorkList recompose whenever the entry
            // changes; the keys mean a new items list or map replaces the derivation instead of
            // reusing an old capture.
            derivedStateOf { unpaidOrderTimerEntry(items, badgeEntries) }
        }.value
        withPagination(loadingDerivedState, onAction)
        // Remembered on onAction, so the lambda keeps its identity across recompositions and is
        // rebuilt only when the callback changes; each pull sends SwipeToRefresh.
        val onRefresh = remember(onAction) { { onAction(FistStepBasketEvent.SwipeToRefresh) } }
        // The spinner follows isVisibleHint in both the box and the indicator; isLoading is not
        // used here and only reaches the body as isPaginationLoading.
        PullToRefreshBox(
            isRefreshing = isVisibleHint,
            onRefresh = onRefresh,
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isVisibleHint,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            // The derived states go in unread, as State objects, so they are read inside the body.
            // The body's parameter names differ from the local names: isLoading takes
            // firstDerivedState and isVisibleHint takes listScrollState.
            FirstStepBasketContentBody(
                listState = listState,
                onAction = onAction,
                bonusBadgeState = badgeState,
                isExpanded = loadingDerivedState,
                modifier = modifier,
                itemList = items,
                isPaginationLoading = isLoading,
                badgeEntry = currentEntry,
                isHighlighted = secondDerivedState,
                isVisibleHint = listScrollState,
                hints = hints,
                isLoading = firstDerivedState,
                count = position,
                geoModel = geoModel
            )
        }
    }

    /**
     * Seller group header, padded 16dp horizontally and 20dp vertically between two dividers.
     */
    @Composable
    fun SellerSection(
        model: SellerUIModel,
        onAction: (Any) -> Unit
    ) {
        // This 12dp band in the background colour separates this seller from the previous group.
        HorizontalDivider(
            thickness = 12.dp,
            color = ZenteviaTheme.colors.background
        )
        sellerHeader(
            model = model,
            onAction = onAction,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
        )
        // Full width with no 16dp inset, unlike the dividers under work and action rows.
        HorizontalDivider(
            thickness = 1.dp,
            color = ZenteviaTheme.colors.divider
        )
    }

    /**
     * A centred notice showing the empty-basket string, with a 12dp gap above it and a 1dp line
     * below; both lines use the background colour.
     */
    @Composable
    fun NoticeSection() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HorizontalDivider(
                thickness = 12.dp,
                color = ZenteviaTheme.colors.background
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.basket_empty_basket),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = fixedFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(
                thickness = 1.dp,
                color = ZenteviaTheme.colors.background
            )
        }
    }
}
