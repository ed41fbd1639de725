/*
 * Three filter kinds, each built with a lowercase string argument.
 */
package ru.zentevia.presentation.fragment.advertising.filters

enum class FilterType(name: String) {
    EXCLUSIVE("exclusive"),
    COLLECTION("collection"),
    CATEGORY("category")
}
