/*
 * Hides the dropdown, then shows it again only when scrollIndex is below the summed heights of the
 * items that fit in view.
 */
package ru.zentevia.core.compose_design_system.components.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

suspend fun <T> updateDropdownAndScroll(
    itemHeights: SnapshotStateMap<Int, Int>,
    visibleCount: Int,
    items: List<T>,
    dropdownVisible: MutableState<Boolean>,
    scrollIndex: MutableIntState,
) {
    dropdownVisible.value = false
    // Caps the count at items.size, e.g. visibleCount 5 with 3 items sums 3 heights; an empty list
    // keeps visibleCount.
    val heightItems = if (visibleCount > items.size && items.isNotEmpty()) {
        items.size
    } else {
        visibleCount
    }
    // Total height of the items that fit into the visible part of the dropdown
    val heightSum = itemHeights.values.take(heightItems).sum()

    if (scrollIndex.intValue < heightSum) {
        dropdownVisible.value = true
    }
}
