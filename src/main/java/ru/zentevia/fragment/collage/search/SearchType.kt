/*
 * Maps the two search list kinds to view type numbers 0 and 1.
 */
package ru.zentevia.fragment.collage.search

enum class SearchType(val type: Int) {
    Works(0), Masters(1)
}
