/*
 * Calls hide after more than 20 pixels of downward scrolling while shown and show after more than
 * 20 upward while hidden.
 */
package ru.zentevia.core.listeners

import androidx.recyclerview.widget.RecyclerView

abstract class HidingScrollListener : RecyclerView.OnScrollListener() {

    private var scrollDistance = 0
    private var visible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (scrollDistance > 20 && visible) {
            hide()
            this.visible = false
            scrollDistance = 0
        } else if (scrollDistance < -20 && !visible) {
            show()
            this.visible = true
            scrollDistance = 0
        }

        // Only movement toward the next switch counts, and the threshold check sees it on the
        // following call.
        if (visible && dy > 0 || !visible && dy < 0) {
            scrollDistance += dy
        }
    }

    abstract fun hide()

    abstract fun show()

}
