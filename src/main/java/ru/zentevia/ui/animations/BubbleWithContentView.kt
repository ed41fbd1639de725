/*
 * Stacks a CircleView under an AnchoredContentView and keeps the content placed in step with the
 * circle. Setters pass the anchor, the content and the visual settings to these two children. The
 * callback registered through setOnDraw repositions the content, and startAnimation runs
 * BubbleTipZoomOutAnimation on the circle.
 */
package ru.zentevia.ui.animations

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.zentevia.R

class BubbleWithContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var anchorView: View? = null
        set(value) {
            field = value
            // Both children get the same anchor, so the circle and the content refer to one view.
            anchoredView.anchor = value
            circleView.anchor = value
        }

    var content: ViewGroup? = null
        set(content) {
            field = content
            anchoredView.content = content
        }

    // public settable values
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

    var bubbleColor: Int
        get() = circleView.bubbleColor
        set(value) {
            circleView.bubbleColor = value
        }

    var debugMode: Boolean
        get() = circleView.debugMode
        set(value) {
            circleView.debugMode = value
        }

    var anchoredView: AnchoredContentView
    private val circleView: CircleView
    private val animation: BubbleTipZoomOutAnimation

    /**
     * The initializer sets the field without running this setter, so init copies the 5000 default
     * into the animation itself.
     */
    var animationDuration: Long = 5000
        set(value) {
            field = value
            animation.duration = value
        }

    data class ContentPadding(
        val left: Int = 0,
        val right: Int = 0,
        val top: Int = 0,
        val bottom: Int = 0
    )

    init {
        anchoredView = AnchoredContentView(context, attrs)
        anchoredView.anchor = anchorView

        circleView = CircleView(context, attrs, this).apply {
            id = R.id.circle_block
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            anchor = anchorView
            // Content placement follows the circle: this callback runs needUpdate, which does
            // nothing until both anchor and content are set.
            setOnDraw {
                anchoredView.needUpdate()
            }
        }
        animation = BubbleTipZoomOutAnimation(circleView, context, attrs).apply {
            duration = animationDuration
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        /**
         * Because it is added second, the anchored content is drawn above the circle.
         */
        addView(circleView)
        addView(anchoredView)
    }

    fun startAnimation() {
        circleView.invalidate()
        anchoredView.invalidate()
        circleView.startAnimation(animation)
    }
}
