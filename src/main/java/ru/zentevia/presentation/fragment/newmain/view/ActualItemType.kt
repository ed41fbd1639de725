/*
 * The kinds of actual row, each id matching the count in its name.
 */
package ru.zentevia.presentation.fragment.newmain.view

enum class ActualItemType(@JvmField val id: Int) {
    ONE_COUNT_ITEM(1),
    TWO_COUNT_ITEM(2),
    FIVE_COUNT_ITEM(5);
}
