/*
 * Pairs two single items into one row of type TWO_COUNT_ITEM, listed first then second.
 */
package ru.zentevia.fragment.newmain.view

data class TwoActualItemViewData(
    val first: OneActualItemViewData,
    val second: OneActualItemViewData
) : ActualItemViewData {
    override val type = ActualItemType.TWO_COUNT_ITEM
    override fun items(): List<OneActualItemViewData> {
        return listOf(first, second)
    }
}
