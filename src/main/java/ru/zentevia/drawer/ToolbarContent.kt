/*
 * Enumerates the toolbar content kinds, each bound to a fixed integer code.
 */
package ru.zentevia.drawer

enum class ToolbarContent(val type: Int) {
    TITLE(0),
    SEARCH_BAR(1),
    SEARCH_POINT_OF_ENTRY(2),
    AFTER_SEARCH_BAR(3),
    WIDGET_SEARCH_BAR(4),
    SEARCH_AND_FILTERS_BAR(5)
}
