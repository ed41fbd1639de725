/*
 * Expands a line-limited text view to the full height of its text and collapses it back, animating
 * the height with a ValueAnimator. toggle measures both heights at the current width and runs the
 * animator between them. The animator's end callback clears the height limits and flips expanded.
 * The animating and expanded flags stop a second toggle from starting mid-animation, and they
 * decide when onMeasure forces zero height.
 */
package ru.zentevia.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams

import unnamed.ExpandHeightAnimatorListener

class InternalExpTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read from maxLines once at construction and written back into maxLines after each collapse;
     * toggle does nothing while it is negative.
     */
    var maxLinesCount: Int = maxLines
    var animationDuration: Long = 250
    /**
     * Height measured with the line limit in place: the start value of the expand animation and
     * the target of the collapse animation.
     */
    var collapsedHeight = 0
    /**
     * Besides blocking toggle, this flag keeps onMeasure from forcing zero height while it is
     * true.
     */
    var animating = false
    var expanded: Boolean = false
    
    var expandListener: (Boolean, Boolean) -> Unit = { _, _ -> }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no lines allowed the collapsed view takes no height
        super.onMeasure(
            widthMeasureSpec,
            if (!animating && !expanded && maxLinesCount == 0) MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.EXACTLY
            ) else heightMeasureSpec
        )
    }


    fun toggle(animate: Boolean) {
        if (!expanded && !animating && maxLinesCount >= 0) {
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            collapsedHeight = measuredHeight
            // Set before the unlimited measure so onMeasure passes the spec through. For example,
            // with maxLinesCount 0 the first measure gives 0 and the second gives the real text
            // height.
            animating = true

            maxLines = Int.MAX_VALUE

            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val newHeight = measuredHeight
            // With animate false the animator still runs, at zero duration, so the end callback
            // below still does the cleanup.
            animating = animate

            ValueAnimator.ofInt(collapsedHeight, newHeight).apply {
                addUpdateListener(ExpandHeightAnimatorListener(this@InternalExpTextView, 0))
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Clears the size limits and restores WRAP_CONTENT so that later layouts
                        // size the view from its text.
                        maxHeight = Integer.MAX_VALUE
                        minHeight = 0
                        updateLayoutParams {
                            height =
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        expanded = true
                        animating = false
                    }
                })
                interpolator = AccelerateInterpolator()
                duration = if (animate) animationDuration else 0L
                start()
            }
            // Fires right after start rather than at animation end. The second argument is false
            // when the text already fits within the line limit.
            expandListener.invoke(true, newHeight > collapsedHeight)
        } else if (expanded && !animating && maxLinesCount >= 0) {
            // maxLines is already unlimited after expanding, so this measure gives the current
            // full height as the animation's start value.
            maxLines = Int.MAX_VALUE
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            val oldHeight = measuredHeight

            animating = animate

            ValueAnimator.ofInt(oldHeight, collapsedHeight).apply {
                addUpdateListener(ExpandHeightAnimatorListener(this@InternalExpTextView, 1))
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        expanded = false
                        animating = false
                        // The line limit is restored before re-measuring, so collapsedHeight picks
                        // up any text or width change made while expanded.
                        maxLines = maxLinesCount
                        maxHeight = Integer.MAX_VALUE
                        minHeight = 0
                        updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }

                        measure(
                            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        collapsedHeight = measuredHeight

                        // Unlike expansion, collapse reports to the listener only after the
                        // animation ends.
                        expandListener.invoke(false, oldHeight > collapsedHeight)
                    }
                })
                interpolator = AccelerateInterpolator()
                duration = if (animate) animationDuration else 0L
                start()
            }

        }
    }

}
