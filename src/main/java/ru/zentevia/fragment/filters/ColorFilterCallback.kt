/*
 * Receives colour picker results: stores the chosen colour id in the filter params, redraws the
 * colour value and shows the progress bar while colours load.
 */
package ru.zentevia.fragment.filters

import ru.zentevia.fragment.filters.utlis.SelectColorMethodsCallback

internal class ColorFilterCallback(private val parent: ColorFilterClickListener) : SelectColorMethodsCallback {
    override fun applyColor(colorId: Int) {
        parent.fragment.filterData!!.filterParams!!.colorId = colorId
        parent.fragment.setColorValue()
    }

    override fun onStartLoadColors() {
        parent.fragment.progressBar(true)
    }

    override fun onDoneLoadColors() {
        parent.fragment.progressBar(false)
    }
}
