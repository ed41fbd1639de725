/*
 * A ListView that is its own scroll listener and drives paged loading through an
 * OverScrollUpdater. onScroll calls update() once the last visible item reaches
 * positionForLoading, then moves that threshold one page further. overScrollBy slides a progress
 * view up from the bottom when the user pulls past the end, and onScroll hides it again once rows
 * appear below the visible ones. onScrollStateChanged sets the shared mBusy flag and refreshes the
 * adapter. A page size must come from setUpdateOptions and overScrollUpdater must be set before
 * over-scrolling, since overScrollBy and the progress animations dereference it with !!.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView

import ru.zentevia.listeners.OverScrollUpdater

class OverScrollListView : ListView, AbsListView.OnScrollListener {
    /**
     * Pixel offset of the first visible child's top, updated together with currentFirstVisibleItem
     * on every scroll for callers to read.
     */
    var indentFromTop = 0
        private set
    private var currentScrollY = 0
    var currentFirstVisibleItem = 0
        private set
    var overScrollUpdater: OverScrollUpdater? = null
    /**
     * True while the bottom progress view is shown, so repeated over-scrolls do not restart its
     * slide-in.
     */
    private var inBottom = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        setOnScrollListener(this)
    }

    private var adapter: ArrayAdapter<*>? = null
    private var perPageCount = 0
    private var positionForLoading = 0
    fun setUpdateOptions(perPageCount: Int, adapter: ArrayAdapter<*>?) {
        this.perPageCount = perPageCount
        // The first load triggers halfway through a page; for example, perPageCount 20 puts the
        // first threshold at item 10.
        positionForLoading = perPageCount / 2
        this.adapter = adapter
    }

    fun setUpdateOptions(perPageCount: Int, positionStartLoad: Int) {
        this.perPageCount = perPageCount
        positionForLoading = positionStartLoad
    }

    /**
     * Replaces the full page that onScroll already added with the count actually received; with
     * page 20 and a threshold of 30, a page of 12 leaves the threshold at 22.
     */
    fun updatePositionStartLoad(count: Int) {
        positionForLoading -= perPageCount
        positionForLoading += count
    }

    /**
     * Returns the threshold and the recorded scroll position to their starting values.
     */
    fun clearPositionStartLoad() {
        positionForLoading = perPageCount / 2
        currentFirstVisibleItem = 0
        indentFromTop = 0
    }

    private fun addUpdateProgress() {
        val height = overScrollUpdater!!.progress.height
        // Starts one progress-height below its place and slides up over 500 ms; fillAfter keeps it
        // at the final position.
        val animation = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        animation.fillAfter = true
        animation.duration = 500
        overScrollUpdater!!.progress.startAnimation(animation)
        overScrollUpdater!!.progress.visibility = VISIBLE
    }

    fun removeUpdateProgress() {
        if (inBottom) {
            val height = overScrollUpdater!!.progress.height
            val animation = TranslateAnimation(0f, 0f, 0f, height.toFloat())
            animation.fillAfter = true
            animation.duration = 1000
            overScrollUpdater!!.progress.startAnimation(animation)
            overScrollUpdater!!.progress.visibility = GONE
            inBottom = false
        }
    }

    override fun overScrollBy(
        deltaX: Int, deltaY: Int,
        scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // Positive deltaY means pulling past the bottom; the progress is shown only while the
        // updater has more data and the list is not at its first row.
        if (deltaY > 0 && scrollY >= 0
            && !overScrollUpdater!!.isEnd
        ) {
            if (firstVisiblePosition != 0 && !inBottom) {
                inBottom = true
                addUpdateProgress()
            }
        }
        return super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent
        )
    }

    private var lastFirstVisibleItem = 0
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Adapter and busy handling apply only after the adapter overload of setUpdateOptions has
        // supplied one.
        if (adapter == null) {
            return
        }
        when (scrollState) {
            SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL -> {
                adapter!!.notifyDataSetChanged()
                mBusy = false
            }
            // while flinging down the list is marked busy; scrolling up refreshes it
            SCROLL_STATE_FLING -> {
                val currentFirstVisibleItem = firstVisiblePosition
                val isScrollingUp = currentFirstVisibleItem < lastFirstVisibleItem
                lastFirstVisibleItem = currentFirstVisibleItem
                // A fling from first item 10 to 15 is downward, so mBusy is set and there is no
                // refresh; a fling from 15 to 8 is upward, so mBusy is cleared and the adapter is
                // refreshed.
                mBusy = !isScrollingUp
                if (isScrollingUp) adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        if (overScrollUpdater == null) {
            return  // not initialized
        }
        // getChildAt(0) is null when the list shows no rows, so the offset falls back to 0.
        indentFromTop = if (view.getChildAt(0) != null) view.getChildAt(0).top else 0
        currentFirstVisibleItem = firstVisibleItem
        // This sum is one past the last visible index; for example, 8 + 5 = 13 reaches a threshold
        // of 10.
        val lastVisibleItem = firstVisibleItem + visibleItemCount
        if (lastVisibleItem >= positionForLoading && !overScrollUpdater!!.isEnd) {
            // The threshold is raised before update() runs, so later scroll events inside the same
            // page do not request it again; with perPageCount 20, 10 becomes 30.
            positionForLoading += perPageCount
            overScrollUpdater!!.update()
        }
        // Rows now exist below the visible ones, so the page has arrived and the progress view is
        // hidden.
        if (inBottom && lastVisibleItem < totalItemCount) {
            removeUpdateProgress()
            inBottom = false
        }
    }

    companion object {
        /**
         * Held in the companion object, so a single value is shared by every OverScrollListView
         * instance.
         */
        var mBusy = false
    }
}
