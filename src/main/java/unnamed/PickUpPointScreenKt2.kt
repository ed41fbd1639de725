/*
 * Builds the pick-up-point screen from a PickUpPointUIState and sends user actions back through
 * the one ValueCallback2 handed to every part. The bottom sheet is always composed, a scrolling
 * list of points is added in list mode, and a filter sheet is added while isShowFilterMenu is set.
 * Apart from the list's scroll position, the screen keeps no state of its own, so every visible
 * change has to come in as a new state. PickUpPointsList draws either an empty-list message or a
 * LazyColumn with a fading-edge overlay, and FilterMenuContent lays out the filter chips.
 */
@file:JvmName("PickUpPointScreenKt2")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint

// The filter sheet's default state comes from an experimental Material3 API.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickUpPointScreen(
    state: PickUpPointUIState,
    callback: ValueCallback2
) {

    // The same collection goes to both the bottom sheet and the list, so the two always show the
    // same points.
    val items = state.itemList

    // Any typeScreen other than MAP counts as list mode.
    val isMap = state.typeScreen == TypeScreenPickUpPoint.MAP

    // The scroll state is remembered here rather than inside PickUpPointsList, so it survives map
    // mode, where the list leaves composition, and the list reopens at its old position.
    val state1 = rememberLazyListState()

    // The bottom sheet is rendered in both map and list modes. Only the list below depends on the
    // mode.
    // A compiled (Java) composable: the arguments are positional and the composer is passed in.
    // In order: pickPointId, mapKey, isMap, isShowSelectDeliveryPointMenu, isNeedToUpdateMarkers,
    // isEnabledButtonSelect, itemListInBottomSheet, itemList, no modifier, callback.
    BottomSheetContent.render(
        state.pickPointId,
        state.mapKey,
        isMap,
        state.isShowSelectDeliveryPointMenu,
        state.isNeedToUpdateMarkers,
        state.isEnabledButtonSelect,
        state.itemListInBottomSheet,
        items,
        null,
        callback,
        currentComposer,
        0
    )

    // In map mode no list is composed at all.
    if (!isMap) {
        PickUpPointsList(items,
            state1,
            callback
        )
    }

    // The sheet stays only while the flag is true, so whatever produces the state has to clear the
    // flag for the sheet to go away.
    if (state.isShowFilterMenu) {
        // Both texts are resolved from string resources on every composition while the sheet is
        // shown.
        val title = getString2(2131952495)
        val button = getString2(2131952059)
        @Suppress("UNCHECKED_CAST")
        val onDismiss: () -> Unit = remember(callback) {
            // Keyed on callback, so the same function object is reused across recompositions and
            // is rebuilt only when a different callback arrives; the unchecked cast uses the
            // dispatcher object itself as the lambda.
            ScreenEventDispatcher(callback, 16) as () -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        val onConfirm: () -> Unit = remember(callback) {
            // The same pattern with a different integer, so the dismiss action and the button
            // action reach the dispatcher as separate cases.
            ScreenEventDispatcher(callback, 17) as () -> Unit
        }
        // The content lambda reads state directly, so the chips follow each new state while the
        // sheet is open.
        BottomSheetHost.show(
            content = {
                FilterMenuContent(
                    screenState = state,
                    callback = callback
                )
            },
            title = title,
            buttonText = button,
            onDismiss = onDismiss,
            onClickButton = onConfirm
        )
    }

}

/**
 * The caller supplies the scroll state, so the scroll position belongs to the caller and not to
 * this list.
 */
@Composable
fun PickUpPointsList(
    items: ImmutableList<Any?>,
    state: LazyListState,
    callback: ValueCallback2
) {

    // A Box lets the fading-edge overlay sit on top of the LazyColumn and match its bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZenteviaTheme.colors.background)
            .padding(
                start = ZenteviaTheme.dimens.spacingL,
                end = ZenteviaTheme.dimens.spacingS
            )
    ) {

        when {

            // An empty list shows only a centred message, with no LazyColumn and no edges.
            items.isEmpty() -> {

                Text(
                    text = getString2(2131952289),
                    modifier = Modifier.align(Alignment.Center),
                    style = ZenteviaTheme.typography.body.copy(
                        color = ZenteviaTheme.palette.text
                    )
                )

            }

            else -> {
                // The item builder is rebuilt only when the list or the callback changes.
                // LazyItemsBuilder is a Java Function1 over LazyListScope that returns Unit.
                @Suppress("UNCHECKED_CAST")
                val content = remember(items, callback) {
                    // Cast to a LazyListScope extension so it can be passed straight in as the
                    // LazyColumn content.
                    LazyItemsBuilder(items, callback, 1) as LazyListScope.() -> Unit
                }
                LazyColumn(
                    state = state,
                    content = content
                )

                // Composed after the LazyColumn, so it draws above it; matchParentSize takes the
                // Box's size without changing it, and the bottom padding ends the overlay spacingS
                // above the Box's bottom; it reads the same state as the list.
                LazyListFadingEdges(
                    state,
                    Modifier
                        .matchParentSize()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = ZenteviaTheme.dimens.spacingS
                        )
                )
            }

        }

    }

}

/**
 * Filter choices, as in the top bar's chip row: the fitting toggle, then one chip per delivery
 * service. Each tap goes to callback as a PickUpPointEvent.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterMenuContent(
    screenState: PickUpPointUIState,
    callback: ValueCallback2
) {
    // FlowRow wraps chips onto a new row when the width runs out, with spacingM between chips and
    // spacingS between rows.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingM),
        verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingS),
    ) {
        // Read once, so the background colour and the icon always agree.
        val withFitting = screenState.isFilterWithFitting
        // A tap only sends the event; the toggle looks different only after a new state arrives
        // with isFilterWithFitting flipped.
        Box(
            modifier = Modifier
                .background(
                    color = if (withFitting) ZenteviaTheme.colors.selectedBackground else ZenteviaTheme.colors.unselectedBackground,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.spacingS)
                )
                .clickable { callback.invoke(PickUpPointEvent.OnClickFilterWithFitting) },
            contentAlignment = Alignment.Center
        ) {
            // A checked icon replaces the plain icon while the filter is on.
            Image(
                painter = if (withFitting) painterResource(R.drawable.ic_pickup_point_checked_check_filled)
                else painterResource(R.drawable.ic_pickup_point_hp_icon),
                contentDescription = null,
                modifier = Modifier.padding(
                    horizontal = ZenteviaTheme.dimens.spacingS,
                    vertical = ZenteviaTheme.dimens.spacingXs
                )
            )
        }
        // One chip per filterList entry, in list order; each tap sends that entry's idDelivery,
        // and enabled comes from isEnable.
        screenState.filterList.forEach { model ->
            Chip(
                label = model.nameDelivery,
                selected = model.isSelected,
                onPressChanged = { callback.invoke(PickUpPointEvent.OnClickChip(model.idDelivery)) },
                enabled = model.isEnable,
            )
        }
    }
}
