package ru.zentevia.fragment.uplist.view

/**
 * Called on the first pre-draw after each updateItems.
 */
interface UplistView {
    /** Вызывается, когда RecyclerView на полочке начинает отрисовку ячеек */
    fun onStartDrawing()

}
