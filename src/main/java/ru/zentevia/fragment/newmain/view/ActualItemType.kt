/*
 * Row kinds for the actual list, each tagged with an integer id of 1, 2 or 5.
 */
package ru.zentevia.fragment.newmain.view

enum class ActualItemType(
    val id: Int
) {
    ONE_COUNT_ITEM(1),
    TWO_COUNT_ITEM(2),
    FIVE_COUNT_ITEM(5),
}
