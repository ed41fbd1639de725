/*
 * Callback interface whose single method signals that drawing has started.
 */
package ru.zentevia.presentation.fragment.uplist.view

interface UplistView {
    fun onStartDrawing()
}
