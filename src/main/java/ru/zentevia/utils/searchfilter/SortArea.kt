/*
 * Enumerates five fixed area values: shop, work, favorite, search and journal.
 */
package ru.zentevia.utils.searchfilter

enum class SortArea {
    SHOP,
    WORK,
    FAVORITE,
    SEARCH,
    JOURNAL
}
