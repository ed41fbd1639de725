/*
 * Forwards the looping pager's scroll progress to an optional PageIndicatorView. Page-change
 * events are ignored, and a null indicator turns updates into no-ops.
 */
package ru.zentevia.fragment.workpage

import com.asksira.loopingviewpager.LoopingViewPager
import com.rd.PageIndicatorView

class IndicatorProgressListener(private val indicator: PageIndicatorView?)
    : LoopingViewPager.IndicatorPageChangeListener {

    override fun onIndicatorPageChange(newIndicatorPosition: Int) {}

    override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
        indicator?.setProgress(selectingPosition, progress)
    }
}
