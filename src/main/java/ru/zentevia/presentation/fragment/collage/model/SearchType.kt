/*
 * Two search kinds, each with an Int code: Works 0, Masters 1.
 */
package ru.zentevia.presentation.fragment.collage.model

enum class SearchType(val type: Int) {
    Works(0),
    Masters(1)
}
