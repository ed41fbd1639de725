// Stands in for the pager attacher ViewPager2Attacher of the custom ScrollingPagerIndicator (no source in the
// tree), written from its callers: it follows a ViewPager2 and moves the indicator's dots with it.
package ru.zentevia.common.view.castomPagerIndicator

import androidx.viewpager2.widget.ViewPager2

class ViewPager2Attacher {

    /** Number of dots; the pager may hold more pages (e.g. a trailing "more" page). */
    var pageCount = 0

    var onPageChanged: (Int) -> Unit = {}

    private var pager: ViewPager2? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null

    fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {
        detachFromPager()
        this.pager = pager
        indicator.dotCount = pageCount
        indicator.setCurrentPosition(pager.currentItem)
        callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        }.also { pager.registerOnPageChangeCallback(it) }
    }

    fun detachFromPager() {
        callback?.let { pager?.unregisterOnPageChangeCallback(it) }
        callback = null
        pager = null
    }
}
