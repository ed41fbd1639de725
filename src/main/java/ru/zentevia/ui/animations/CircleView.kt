/*
 * Draws an animated highlight around an anchor view: a thick band above and below it, stroked
 * half-ovals at its sides, and, once large enough, a stroked circle plus filled rectangles
 * spreading out from the anchor's centre. Every shape is placed from the anchor's window position
 * and contentPadding, and sized by two scales. The first is bubbleSize, a percentage of half the
 * display height. The second is animationProgressPercent, which grows every piece from nothing.
 * Callers set the anchor and progress and then redraw. Nothing is drawn while the anchor is null.
 */
package ru.zentevia.ui.animations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.utils.MathUtils
import ru.zentevia.utils.ext.displayHeight
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.statusBarHeight

class CircleView(
    context: Context,
    attrs: AttributeSet?,
    viewGroup: ViewGroup
) : View(context, attrs) {

    init {
        // Sizes the view to fill its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The view every shape is measured from; while it is null, onDraw returns before painting
     * anything.
     */
    private var anchor: View? = null
    private var scrollView: RecyclerView? = null

    private val paint = Paint()
    /**
     * Read as a percentage: 100 draws every piece at full size, and 0 shrinks circleSize and
     * bubbleWidth to zero. The setter only stores the value, so a change appears on the next draw.
     */
    private var animationProgressPercent = 0f

    private var debugMode = false

    /**
     * Invoked at the start of every draw that has an anchor, before any shape is painted.
     */
    var onDraw: () -> Unit = {}
    /**
     * Extra space on each side of the anchor; the bands, ovals and circle radius all move outward
     * by it.
     */
    var contentPadding: BubbleWithContentView.ContentPadding =
        BubbleWithContentView.ContentPadding()
    /**
     * Percentage of half the display height used as the circle's full size, so 80 gives 40% of the
     * display height at full progress.
     */
    var bubbleSize: Float = 80f
    /**
     * A color resource id, not a color value; onDraw resolves it through the resources on every
     * draw.
     */
    var bubbleColor: Int = R.color.orange_primary

    fun getAnimationProgressPercent(): Float {
        return animationProgressPercent
    }

    fun setAnimationProgressPercent(animationProgressPercent: Float) {
        this.animationProgressPercent = animationProgressPercent
    }

    fun getAnchor(): View? {
        return anchor
    }

    fun setAnchor(anchor: View?) {
        this.anchor = anchor
    }

    fun getScrollView(): RecyclerView? {
        return scrollView
    }

    fun setScrollView(scrollView: RecyclerView?) {
        this.scrollView = scrollView
    }

    fun getDebugMode(): Boolean {
        return debugMode
    }

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }

    override fun onDraw(canvas: Canvas) {
        if (anchor == null) {
            return
        }
        onDraw()
        paint.color = context.resources.getColor(bubbleColor)
        paint.strokeWidth = context.dpToPx(10f)
        paint.style = Paint.Style.FILL
        // Both casts need the context to be a MainActivity, or they throw ClassCastException.
        // Example: a 2000 px display gives maxSize 1000, so bubbleSize 80 at progress 50 gives
        // circleSize 1000 × 0.8 × 0.5 = 400.
        var maxSize = displayHeight(context as MainActivity) / 2f
        var circleSize = maxSize * (bubbleSize / 100f) * (animationProgressPercent / 100f)

        val anchorLocation: IntArray = intArrayOf(0, 0)
        anchor!!.getLocationInWindow(anchorLocation)

        val anchorX = anchorLocation[0].toFloat()
        val anchorY = anchorLocation[1].toFloat() - statusBarHeight(context as MainActivity)

        // Band thickness grows with both progress and circle size: at density 3, 80 dp is 240 px,
        // plus 400 / 10 gives 280, halved at progress 50 to 140.
        val bubbleWidth: Float =
            (context.dpToPx(80f) + circleSize / 10) * (animationProgressPercent / 100f)

        // Band of height bubbleWidth just above the padded anchor; its bottom argument is the
        // higher point, so it extends upward from the anchor's top edge.
        canvas.drawRect(
            anchorX - contentPadding.left,
            anchorY - contentPadding.top,
            anchorX + anchor!!.width + contentPadding.right,
            anchorY - bubbleWidth - contentPadding.top,
            paint
        )
        // Matching band of the same thickness just below the padded anchor.
        canvas.drawRect(
            anchorX - contentPadding.left,
            anchorY + anchor!!.height + contentPadding.bottom,
            anchorX + anchor!!.width + contentPadding.right,
            anchorY + anchor!!.height + bubbleWidth + contentPadding.bottom,
            paint
        )

        // The paint now strokes outlines, with a stroke as wide as the bands, so the side arcs
        // become thick caps at the band ends.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = bubbleWidth

        val leftOval = RectF(
            anchorX - (bubbleWidth / 2) - contentPadding.left,
            anchorY - (bubbleWidth / 2) - contentPadding.top,
            anchorX + bubbleWidth - contentPadding.left,
            anchorY + anchor!!.height + (bubbleWidth / 2) + contentPadding.bottom
        )

        val rightOval = RectF(
            anchorX + anchor!!.width - bubbleWidth + contentPadding.right,
            anchorY - (bubbleWidth / 2) - contentPadding.top,
            anchorX + anchor!!.width + (bubbleWidth / 1.5f) + contentPadding.right,
            anchorY + anchor!!.height + (bubbleWidth / 2) + contentPadding.bottom
        )

        // The left arc sweeps 180° from the bottom (90°) through the left side, and the right arc
        // sweeps from the top (270°) through the right side.
        canvas.drawArc(leftOval, 90f, 180f, false, paint)
        canvas.drawArc(rightOval, 270f, 180f, false, paint)

        // Until circleSize exceeds half the anchor's larger side, only the bands and caps are
        // drawn, and super.onDraw still runs on this early exit.
        if (!(circleSize > anchor!!.height.coerceAtLeast(anchor!!.width) / 2)) {
            super.onDraw(canvas)
            return
        }

        val circleX = anchorX + (anchor!!.width / 2)
        val circleY = anchorY + (anchor!!.height / 2)
        // Adding the largest of the four paddings keeps the circle outside the padded anchor on
        // every side.
        val radius = circleSize +
                maxOf(
                    maxOf(contentPadding.left, maxOf(contentPadding.top, contentPadding.right)),
                    contentPadding.bottom
                )

        // Uses the current stroke, still bubbleWidth. For a wide anchor it adds the horizontal
        // distance past the right oval, otherwise the vertical distance past the padded top.
        // Example: circleX 500, radius 420, stroke 140 and rightOval.right 700 give 500 + 420 +
        // 140 − 700 = 360.
        paint.strokeWidth =
                if (anchor!!.width > anchor!!.height) circleX + radius + paint.strokeWidth - rightOval.right
                else circleY + radius + paint.strokeWidth - (anchorY - contentPadding.top)

        // In debug mode each piece gets its own color so the pieces can be told apart.
        if (debugMode) paint.color = context.resources.getColor(R.color.colorAccent)

        canvas.drawCircle(
            circleX.toFloat(),
            circleY.toFloat(),
            radius,
            paint
        )
        paint.style = Paint.Style.FILL

        // The fill rectangles reach one band width beyond the circle radius.
        val fillRadius = radius + bubbleWidth

        if (debugMode) paint.color = context.resources.getColor(R.color.grey_dark)

        // Corner points from MathUtils.getPointsByDirection at fillRadius around the anchor
        // centre; their x and y bound the fill rectangles below.
        val topLeft = MathUtils.getPointsByDirection(
            context,
            circleX.toFloat(),
            circleY.toFloat(),
            fillRadius,
            MathUtils.Companion.SimpleDegrees.LEFT_TOP
        )
        val bottomLeft = MathUtils.getPointsByDirection(
            context,
            circleX.toFloat(),
            circleY.toFloat(),
            fillRadius,
            MathUtils.Companion.SimpleDegrees.LEFT_BOTTOM
        )
        val bottomRight = MathUtils.getPointsByDirection(
            context,
            circleX.toFloat(),
            circleY.toFloat(),
            fillRadius,
            MathUtils.Companion.SimpleDegrees.RIGHT_BOTTOM
        )

        // Fills from the top-left point's y down to the anchor's padded top, spanning from the
        // top-left x to the bottom-right x.
        canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, anchorY - contentPadding.top, paint)

        if (debugMode) paint.color = context.resources.getColor(R.color.red_primary)

        // Fills from the anchor's padded bottom down to the bottom-left point's y.
        canvas.drawRect(
            bottomLeft.x,
            anchorY + anchor!!.height + contentPadding.bottom,
            bottomRight.x,
            bottomLeft.y,
            paint
        )

        // Left fill between the corner point and the left oval, drawn only when that gap exceeds
        // 50 px.
        if (leftOval.left - topLeft.x > 50) {
            if (debugMode) paint.color = context.resources.getColor(R.color.black)
            canvas.drawRect(topLeft.x, topLeft.y, leftOval.left, bottomLeft.y, paint)
        }

        // Same 50 px rule on the right; the top-right point is computed only when this fill is
        // drawn.
        if (bottomRight.x - rightOval.right > 50) {
            if (debugMode) paint.color = context.resources.getColor(R.color.green_dark)
            val topRight = MathUtils.getPointsByDirection(
                context,
                circleX.toFloat(),
                circleY.toFloat(),
                fillRadius,
                MathUtils.Companion.SimpleDegrees.RIGHT_TOP
            )
            canvas.drawRect(
                rightOval.right,
                topRight.y,
                bottomRight.x,
                bottomRight.y,
                paint
            )
        }

        super.onDraw(canvas)
    }
}
