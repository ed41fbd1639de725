/*
 * Holds the items for the five-tile block: construction throws a RuntimeException on fewer than
 * five, and items() trims any extra and stores the trimmed list, so seven items give the first
 * five.
 */
package ru.zentevia.fragment.newmain.view

data class FiveActualItemViewData(
    private var itemList: List<OneActualItemViewData>
) : ActualItemViewData {
    override val type = ActualItemType.FIVE_COUNT_ITEM

    init {
        if (itemList.size < 5) {
            throw RuntimeException("FiveActualItemViewData error. Count of items must be equal to 5 or greater")
        }
    }

    override fun items(): List<OneActualItemViewData> {
        if (itemList.size > 5) {
            itemList = itemList.take(5)
        }
        return itemList
    }
}
