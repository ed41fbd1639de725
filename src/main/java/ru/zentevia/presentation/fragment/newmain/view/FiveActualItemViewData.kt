/*
 * Data for the five-tile block, typed FIVE_COUNT_ITEM. Construction fails through throwRuntime
 * when itemList has fewer than five entries.
 */
package ru.zentevia.presentation.fragment.newmain.view

import unnamed.ActualItemHolder
import unnamed.throwRuntime

data class FiveActualItemViewData(
	var itemList: List<OneActualItemViewData>
) : ActualItemHolder {
	override fun getType(): ActualItemType = ActualItemType.FIVE_COUNT_ITEM
	
	init {
		if (itemList.size < 5)
			throwRuntime("FiveActualItemViewData error. Count of items must be equal to 5 or greater")
	}
	
}
