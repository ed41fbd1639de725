/*
 * Shows the dropdown only when there are items and the query is not empty; otherwise hides it.
 */
package ru.zentevia.core.compose_design_system.components.search

import androidx.compose.runtime.MutableState

suspend fun <T> updateDropdownVisibility(
    items: List<T>,
    query: String,
    dropdownVisible: MutableState<Boolean>,
) {
    dropdownVisible.value = items.isNotEmpty() && query.isNotEmpty()
}
