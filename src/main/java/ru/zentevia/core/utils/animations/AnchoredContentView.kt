/*
 * A FrameLayout that hosts one content group and places it beside an anchor view when asked.
 * Assigning content replaces all children with it. needUpdate then reads the anchor's window
 * location and sets the content's x and y for the chosen side. Positions are never recomputed on
 * their own, so callers must invoke needUpdate once both views have their measured sizes.
 */
package ru.zentevia.core.utils.animations

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class AnchoredContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {


    enum class ContentPosition {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BOTTOM_LEFT
    }

    var anchor: View? = null
    var content: ViewGroup? = null
        set(value) {
            field = value
            // Assigning null leaves the previously added child in place.
            if (field != null) {
                removeAllViews()
                addView(field)
            }
        }
    var contentPosition = ContentPosition.TOP

    fun needUpdate() {
        val anchor = this.anchor
        val content = this.content

        if (anchor != null && content != null) {
            updateViewPositionByAnchor(anchor, content)
        }
    }

    private fun updateViewPositionByAnchor(anchor: View, view: ViewGroup) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val startX = location[0].toFloat()
        // startY lies half the anchor height above the anchor's window top, then moves down 9
        // pixels.
        val startY = location[1] - (anchor.height / 2) + 9f
        val anchorWidth = anchor.width.toFloat()
        val anchorHeight = anchor.height.toFloat()


        when (contentPosition) {
            ContentPosition.TOP -> {
                view.x = startX.toFloat()
                view.y = startY - view.height
            }
            ContentPosition.BOTTOM -> {
                view.x = startX
                view.y = startY + anchorHeight
            }
            ContentPosition.BOTTOM_LEFT -> {
                // BOTTOM_LEFT shifts the content left by 30% of its width. For example, content
                // 200 pixels wide starts 60 pixels left of the anchor.
                view.x = startX - (view.width * 0.3f)
                view.y = startY + anchorHeight
            }
            ContentPosition.LEFT -> {
                view.x = startX - view.width
                view.y = startY
            }
            ContentPosition.RIGHT -> {
                view.x = startX + anchorWidth
                view.y = startY
            }
        }
    }


}
