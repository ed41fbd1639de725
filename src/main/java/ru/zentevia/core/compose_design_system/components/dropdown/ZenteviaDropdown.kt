/*
 * Renders a list as an always-open dropdown inside a popup whose height fits the first amount
 * items. As the items and the whole column are laid out, each reports its height in pixels. An
 * effect adds up the heights of the visible items into menuHeight and compares that with the
 * column height to decide whether the scrollbar shows. Until the first measurements reach the
 * effect, menuHeight stays 0.
 */
package ru.zentevia.core.compose_design_system.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.Popup
import ru.zentevia.core.compose_design_system.components.ZenteviaScrollbar
import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.shadowFloatingSoft

/**
 * The opt-in is required for ExposedDropdownMenuBox and menuAnchor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> ZenteviaDropdown(
    listDropdownMenu: List<T>,
    amount: Int,
    modifier: Modifier = Modifier,
    type: DropdownType = DropdownType.DROPDOWN,
    itemDropdownContent: @Composable (T) -> Unit
) {
    var isNeedScroll by remember { mutableStateOf(false) }
    var menuHeight by remember { mutableIntStateOf(0) }
    var contentHeight by remember { mutableIntStateOf(0) }
    // Measured item heights in px, keyed by list index; entries for indexes no longer in the list
    // remain in the map, which is why the effect also filters by list size.
    val itemHeights = remember { mutableStateMapOf<Int, Int>() }

    // The map is one remembered instance, so this effect restarts when contentHeight changes.
    // Example: five 40 px items with amount 3 give menuHeight 120 and contentHeight 200, so the
    // scrollbar shows; two 40 px items give 80 and 80, so it does not.
    LaunchedEffect(key1 = itemHeights, key2 = contentHeight) {
        val indexes = itemHeights.filter { it.key < amount && it.key < listDropdownMenu.size }
        menuHeight = indexes.values.sum()
        isNeedScroll = contentHeight > menuHeight
    }

    Popup {

        // DROPDOWN adds a top gap, soft shadow, neutral background and rounded clipping to the
        // caller's modifier; any other type uses the caller's modifier unchanged.
        val marginModifier = if (type == DropdownType.DROPDOWN) {
            modifier
                .padding(top = ZenteviaTheme.dimens.spacingBase)
                .shadowFloatingSoft()
                .background(ZenteviaTheme.colors.bgNeutralConst)
                .clip(RoundedCornerShape(ZenteviaTheme.dimens.radiusS))
        } else {
            modifier
        }

        // Expanded is fixed to true with a no-op change handler, so the menu is visible whenever
        // this function is composed; its height is menuHeight in px converted with the current
        // density.
        ExposedDropdownMenuBox(
            expanded = true,
            onExpandedChange = {},
            modifier = marginModifier.height(
                height = menuHeight.pxToDp(LocalDensity.current)
            )
        ) {
            ZenteviaScrollbar(
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryEditable)
                    .fillMaxWidth(),
                // the column scrolls, so its items are measured while the box is still 0 px high; the bar shows when they overflow
                showScrollBar = isNeedScroll
            ) {
                Column(
                    modifier = Modifier.onSizeChanged { contentHeight = it.height }
                ) {
                    listDropdownMenu.forEachIndexed { index, item ->
                        key(index) {
                            Box(modifier = Modifier.onSizeChanged { itemHeights[index] = it.height }
                                , contentAlignment = Alignment.TopStart
                            ) {
                                itemDropdownContent(item)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Converts a pixel count to Dp with the given density, e.g. 120 px at density 2.0 gives 60 dp.
 */
fun Int.pxToDp(density: Density) = with(density) { this@pxToDp.toDp() }
