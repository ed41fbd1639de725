/*
 * Extension helpers for views: one scrolls a NestedScrollView until a descendant's top edge
 * reaches its top, the other pads a view by the system-bar and display-cutout insets.
 */
package ru.zentevia.common.ext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

/**
 * The loop checks at most MAX_END_STEP + 1 = 10 ancestors, adding each one's top to y.
 */
const val MAX_END_STEP = 9
fun NestedScrollView.smoothScrollTo(view: View) {
    var y = view.top
    var step = 0

    var targetView: View = view
    var currentView: View

    // Add up the parents' offsets until this scroll view is reached
    while (step <= MAX_END_STEP) {
        currentView = targetView.parent as View
        if (currentView === this) break
        else {
            y += currentView.top
            targetView = currentView
        }
        step++
    }
    this.smoothScrollTo(0, y)
}

fun View.setWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val inst = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )
        v.setPadding(inst.left, inst.top, inst.right, inst.bottom)
        // Returning CONSUMED keeps the insets from reaching children, so only this view pads for
        // them.
        WindowInsetsCompat.CONSUMED
    }
}
