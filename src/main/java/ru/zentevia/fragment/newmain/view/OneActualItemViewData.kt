/*
 * Data for one actual item of type ONE_COUNT_ITEM, whose items() returns a one-element list
 * holding itself.
 */
package ru.zentevia.fragment.newmain.view

data class OneActualItemViewData(val title: String, val imageUrl: String, val action: () -> Unit)
    : ActualItemViewData {
    override val type: ActualItemType = ActualItemType.ONE_COUNT_ITEM

    override fun items(): List<OneActualItemViewData> = listOf(this)
}
