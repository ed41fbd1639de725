/*
 * Six fixed constants, whose ordinal and values() order follow the order in which they are
 * declared.
 */
package ru.zentevia.core.utils.searchFilter

enum class SortArea {
    SHOP,
    WORK,
    FAVORITE,
    SEARCH,
    JOURNAL,
    PORTFOLIO
}
