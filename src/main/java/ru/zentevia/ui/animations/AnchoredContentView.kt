/*
 * Places one content ViewGroup beside an anchor view, using the anchor's position in the window. A
 * caller sets anchor, content and contentPosition, then calls needUpdate when the anchor may have
 * moved; only the child's x and y change.
 */
package ru.zentevia.ui.animations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Контент, привязанный к какому-то view якорю
 */
class AnchoredContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var anchor: View? = null
    var content: ViewGroup? = null
        set(value) {
            field = value
            // Assigning null keeps the previous child; a non-null value replaces all children.
            if (value != null) {
                removeAllViews()
                addView(value)
            }
        }

    var contentPosition: ContentPosition = ContentPosition.TOP

    fun needUpdate() {
        anchor?.let { anchor ->
            content?.let { content ->
                updateViewPositionByAnchor(anchor, content)
            }
        }
    }

    private fun updateViewPositionByAnchor(anchor: View, view: ViewGroup) {
        val anchorLocationInWindow: IntArray = intArrayOf(0, 0)
        anchor.getLocationInWindow(anchorLocationInWindow)

        val shiftFix = 9f // Поправка положения по вертикали
        val anchorX = anchorLocationInWindow[0].toFloat()
        // Example: an anchor at window y 400 with height 41 gives 400 - 20 + 9 = 389, because
        // height / 2 is integer division before the float conversion.
        val anchorY = anchorLocationInWindow[1].toFloat() - anchor.height / 2 + shiftFix

        // Window coordinates go straight into the child's x and y, which are relative to this
        // view, so the content lines up with the anchor when this view starts at the window
        // origin.
        when (contentPosition) {
            ContentPosition.TOP -> {
                view.x = anchorX
                view.y = anchorY - view.height
            }
            ContentPosition.BOTTOM -> {
                view.x = anchorX
                view.y = anchorY + anchor.height
            }
            ContentPosition.LEFT -> {
                view.x = anchorX - view.width
                view.y = anchorY
            }
            ContentPosition.RIGHT -> {
                view.x = anchorX + anchor.width
                view.y = anchorY
            }
        }
    }

    enum class ContentPosition {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
