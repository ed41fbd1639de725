@file:JvmName("PickUpPointScreenKt2")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlinx.collections.immutable.PersistentList
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState
import ru.zentevia.features.basket.logic.pickUpPoint.models.TypeScreenPickUpPoint

@Composable
fun PickUpPointScreen(
    state: PickUpPointUIState,
    callback: ValueCallback2
) {

    val items = state.itemList

    val isMap = state.typeScreen == TypeScreenPickUpPoint.MAP

    // The list state is held here rather than inside the list, so it stays alive while the list
    // leaves composition in map mode. Returning to the list keeps the scroll position.
    val state1 = rememberLazyListState()

    // The bottom sheet is rendered in both map and list modes. Only the list below depends on the
    // mode.
    BottomSheetContent.render(
        pickPointId = state.pickPointId,
        mapKey = state.mapKey,
        isMap = isMap,
        isShowSelectDeliveryPointMenu = state.isShowSelectDeliveryPointMenu,
        isNeedToUpdateMarkers = state.isNeedToUpdateMarkers,
        isEnabledButtonSelect = state.isEnabledButtonSelect,
        itemListInBottomSheet = state.itemListInBottomSheet,
        itemList = items,
        null,
        callback = callback
    )

    if (!isMap) {
        PickUpPointsList(items,
            state1,
            callback
        )
    }

    if (state.isShowFilterMenu) {
        val title = AppUtils.getString2(2131952495)
        val button = AppUtils.getString2(2131952059)
        // Both handlers are remembered per callback, so recomposition reuses the same lambdas.
        // Dismiss and confirm send different codes through one callback.
        val onDismiss: () -> Unit = remember(callback) {
            ScreenEventDispatcher(callback, 16)
        }
        val onConfirm: () -> Unit = remember(callback) {
            ScreenEventDispatcher(callback, 17)
        }
        BottomSheetHost(
            content = {
                FilterMenuContent(
                    screenState = state,
                    callback = callback
                )
            },
            title = title,
            button = button,
            onDismiss = onDismiss,
            onConfirm = onConfirm
        )
    }

}

@Composable
fun PickUpPointsList(
    items: PersistentList<Any>,
    state: LazyListState,
    callback: ValueCallback2
) {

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

            // An empty list shows only a centered message, with no list and no fading edges.
            items.isEmpty() -> {

                Text(
                    text = AppUtils.getString2(2131952289),
                    modifier = Modifier.align(Alignment.Center),
                    style = ZenteviaTheme.typography.body.copy(
                        color = ZenteviaTheme.palette.text
                    )
                )

            }

            else -> {
                // The item builder is rebuilt only when the list or the callback changes.
                val content = remember(items, callback) {
                    LazyItemsBuilder(1, items, callback)
                }
                LazyColumn(
                    state = state,
                    content = content
                )

                // The edges are drawn over the list and cover the box inside its padding. The
                // bottom inset of spacingS leaves the last strip uncovered.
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
