package ru.zentevia.fragment.filters.utlis

/**
 * DEFAULT covers any checked combination. Each other value means that one rubric alone.
 */
enum class RubricState {
    /**
     * One or several rubrics is checked
     */
    DEFAULT,

    /**
     * Shop rubric is set as checked by itself
     */
    SHOP,

    /**
     * Journal rubric is set as checked by itself
     */
    JOURNAL,

    /**
     * Sale rubric is set as checked by itself
     */
    SALE,

    /**
     * Favorite rubric is set as checked by itself
     */
    FAVORITE
}
