/*
 * Enumerates four modes that distinguish where rubric selection is used.
 */
package ru.zentevia.presentation.fragment.filters.utlis

enum class SelectRubricMode {

    SEARCH, CATALOG, SALE, OTHER
}
