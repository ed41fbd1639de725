/*
 * Extends a text view so it can expand from its line limit to its full text height and collapse
 * back, with or without animation. Both expand and collapse measure the text under the two line
 * limits and animate a pinned height between them. When the animator ends, they restore
 * wrap-content sizing. The expanded and animating flags guard both methods, so a call made
 * mid-animation or in the wrong state returns false and changes nothing.
 */
package ru.zentevia.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

class InternalExpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var expanded: Boolean = false

    var animating: Boolean = false

    var collapsedHeight: Int = 0

    /**
     * This is taken from maxLines when the view is built, so a limit set in XML becomes the
     * collapsed line count. A value of zero hides the text entirely while collapsed.
     */
    var maxLinesCount = maxLines

    var animationDuration: Long = 250

    /**
     * The first argument is the new expanded state. The second is whether the full text is taller
     * than the collapsed form.
     */
    var expandListener: (Boolean, Boolean) -> Unit = { _, _ -> }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecCustom = heightMeasureSpec
        // When the limit is zero and the view is at rest and collapsed, the height is forced to
        // exactly 0, whatever spec the parent passes.
        if (maxLinesCount == 0 && !animating && !expanded) {
            heightMeasureSpecCustom =
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom)
    }

    fun expand(animated: Boolean): Boolean {
        if (!expanded && !animating && maxLinesCount >= 0) {
            // Measures at the current width with no height limit to record the collapsed height.
            // When maxLinesCount is 0, the override in onMeasure makes this height 0.
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            collapsedHeight = measuredHeight
            // animating is set before the second measure so that the zero-height override is
            // skipped and the real full height is measured. It is then reset to the animated
            // argument.
            animating = true
            maxLines = Integer.MAX_VALUE

            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            val expandedHeight = measuredHeight
            animating = animated

            // For example, with a three-line limit at 20 pixels per line and ten lines of text,
            // the height animates from 60 to 200.
            val valueAnimator =
                ValueAnimator.ofInt(collapsedHeight, expandedHeight)
            valueAnimator.addUpdateListener { animator -> setHeight(animator.animatedValue as Int) }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // setHeight pins both the minimum and maximum height on every frame, so both
                    // are released here and the height goes back to wrap-content.
                    maxHeight = Integer.MAX_VALUE
                    minHeight = 0
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    expanded = true
                    animating = false
                }
            })
            valueAnimator.interpolator = AccelerateInterpolator()
            // A duration of 0 still runs the animator, so the end listener applies the same final
            // state without any visible animation.
            valueAnimator.duration = if (animated) animationDuration else 0
            valueAnimator.start()
            // This is reported right after the animation starts, not when it ends.
            expandListener(true, expandedHeight > collapsedHeight)
            return true
        }
        return false
    }

    fun collapse(animated: Boolean): Boolean {
        if (expanded && !animating && maxLinesCount >= 0) {
            maxLines = Integer.MAX_VALUE
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val expandedHeight = measuredHeight

            animating = animated
            val valueAnimator =
                ValueAnimator.ofInt(expandedHeight, collapsedHeight)
            valueAnimator.addUpdateListener { animator ->
                setHeight(animator.animatedValue as Int)
                measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                collapsedHeight = measuredHeight
            }

            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    expanded = false
                    animating = false
                    // Restores the line limit, then measures again at rest so that collapsedHeight
                    // holds the real collapsed height before the listener is told.
                    maxLines = maxLinesCount
                    maxHeight = Integer.MAX_VALUE
                    minHeight = 0
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setLayoutParams(layoutParams)
                    measure(
                        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    collapsedHeight = measuredHeight
                    expandListener(false, expandedHeight > collapsedHeight)
                }
            })
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = if (animated) animationDuration else 0
            valueAnimator.start()

            return true
        }
        return false
    }

    fun toggle(animated: Boolean): Boolean {
        return if (expanded) collapse(animated) else expand(animated)
    }
}
