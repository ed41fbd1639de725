/*
 * Stacks a full-size CircleView and an AnchoredContentView in one FrameLayout. A zoom-out
 * animation drives the CircleView. Setters on this view forward anchor, content, color, padding,
 * size and debug values to the children, so the children hold the state. After each CircleView
 * draw, the anchored content is shown and refreshed if the anchor is on screen.
 */
package ru.zentevia.core.utils.animations

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.zentevia.R

class BubbleWithContentView(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    private val animation: BubbleTipZoomOutAnimation
    private val circleView: CircleView
    var anchoredView: AnchoredContentView
    /**
     * The 5000 ms initializer runs before init without calling the setter, and init then copies it
     * into the animation. Later assignments reach the animation through the setter.
     */
    var animationDuration: Long = 5000
        set(value) {
            field = value
            animation.duration = value
        }

    /**
     * Both children need the anchor, so each assignment updates both. At init it is still null, so
     * both children start with a null anchor.
     */
    var anchorView: View? = null
        set (value) {
            field = value
            anchoredView.anchor = value
            circleView.anchor = value
        }

    var content: ViewGroup? = null
        set (value) {
            field = value
            anchoredView.content = value
        }

    /**
     * Has no backing field, so reads and writes go straight to circleView.
     */
    var bubbleColor: Int
        get() = circleView.bubbleColor
        set(value) {
            circleView.bubbleColor = value
        }

    var contentPadding: ContentPadding
        get() = circleView.contentPadding
        set(value) {
            circleView.contentPadding = value
        }

    var bubbleSize: Float
        get() = circleView.bubbleSize
        set(value) {
            circleView.bubbleSize = value
        }

    var debugMode: Boolean
        get() = circleView.debugMode
        set(value) {
            circleView.debugMode = value
        }

    init {
        anchoredView = AnchoredContentView(context, attributeSet).apply {
            anchor = anchorView
        }

        circleView = CircleView(context, attributeSet).apply {
            id = R.id.bubble_zoom_circle_view
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            anchor = anchorView

            // Content is placed only while the anchor is set and shown, sized by the current
            // animation progress, and then the bubble is drawn over it.
            // (CircleView draws the bubble itself at the animation's progress.)
            onDraw = {
                val anchor = anchorView
                if (anchor != null && anchor.isShown) {
                    // Nothing here hides the content again if the anchor later stops being shown.
                    anchoredView.visibility = VISIBLE

                    anchoredView.needUpdate()
                }
            }
        }

        // Created after circleView because the animation wraps it.
        animation = BubbleTipZoomOutAnimation(circleView, context, attributeSet).apply {
            duration = animationDuration
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }

        // circleView is added first, so FrameLayout draws anchoredView above it.
        addView(circleView)
        addView(anchoredView)
    }

    /**
     * Positional arguments are read as left, right, top, bottom.
     */
    data class ContentPadding(
        val left: Int = 0,
        val right: Int = 0,
        val top: Int = 0,
        val bottom: Int = 0
    )
}
