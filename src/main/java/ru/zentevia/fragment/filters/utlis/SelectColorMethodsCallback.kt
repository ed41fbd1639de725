/*
 * Brackets the color load with start and done signals and delivers the picked color id.
 */
package ru.zentevia.fragment.filters.utlis

interface SelectColorMethodsCallback {
    fun onStartLoadColors()
    fun onDoneLoadColors()
    fun applyColor(colorId:Int)
}
