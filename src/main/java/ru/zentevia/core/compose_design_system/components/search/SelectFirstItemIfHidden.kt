/*
 * Passes the first item to onSelect only while the dropdown is hidden and the list is not empty.
 */
package ru.zentevia.core.compose_design_system.components.search

import androidx.compose.runtime.MutableState

suspend fun <T> selectFirstItemIfHidden(
    items: List<T>,
    onSelect: (T) -> Unit,
    dropdownVisible: MutableState<Boolean>,
) {
    if (!dropdownVisible.value) {
        if (items.isNotEmpty()) {
            onSelect(items.first())
        }
    }
}
