/*
 * Callback reporting color loading start and end, and the chosen color id.
 */
package ru.zentevia.presentation.fragment.filters.utlis

interface SelectColorMethodsCallback {

    fun onStartLoadColors()

    fun onDoneLoadColors()

    fun applyColor(colorId: Int)
}
