/*
 * Stores the chosen colour id in the filter parameters and refreshes the colour value, and shows
 * the fragment's progress bar only while colours load.
 */
package ru.zentevia.presentation.fragment.filters

import ru.zentevia.presentation.fragment.filters.utlis.SelectColorMethodsCallback
import unnamed.FilterHolder

class ColorFilterCallback(
    val fragment: FilterFragment,
): SelectColorMethodsCallback, FilterHolder {
    override fun applyColor(colorId: Int) {
        fragment.filterData!!.params.colorId = colorId
        fragment.setColorValue()
    }

    override fun onStartLoadColors() {
        fragment.progressBar(true)
    }

    override fun onDoneLoadColors() {
        fragment.progressBar(false)
    }
}
