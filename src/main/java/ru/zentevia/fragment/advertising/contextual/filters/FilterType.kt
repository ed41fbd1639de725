/*
 * Three filter kinds; their constant names key the selected-filter maps.
 */
package ru.zentevia.fragment.advertising.contextual.filters

enum class FilterType(name: String) {
    EXCLUSIVE("exclusive"),
    COLLECTION("collection"),
    CATEGORY("category")
}
