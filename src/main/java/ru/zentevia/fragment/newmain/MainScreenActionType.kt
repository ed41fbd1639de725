/*
 * Pairs each main-screen action kind with a numeric id; ids skip values and don't follow
 * declaration order.
 */
package ru.zentevia.fragment.newmain

enum class MainScreenActionType(val id: Int) {
    OPEN_CATALOG(1),
    OPEN_WORK(2),
    OPEN_FAVORITES(3),
    OPEN_DISCOUNTS(13),
    OPEN_LOYALTY(12),
    OPEN_BIG_SALE(5),
    OPEN_SECTION(6),
    OPEN_SEARCH(7),
    OPEN_LINK(8),
    OPEN_LOOKS(9),
    OPEN_DIGITAL_GOODS(14),
    OPEN_NEW_YEAR_RUBRICS(11),
    OPEN_LANDING(15)
}
