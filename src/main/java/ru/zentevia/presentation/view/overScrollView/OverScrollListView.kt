/*
 * A ListView that slides a footer layout in from below when the list is overscrolled with a
 * positive deltaY, and slides it out once the last item leaves the screen. It registers itself as
 * its own scroll listener. overScrollBy shows the footer and sets overScrollShown, and onScroll
 * records the first visible row and its top offset, refreshes the updater and hides the footer.
 * overScrollUpdater must be assigned before such an overscroll happens.
 */
package ru.zentevia.presentation.view.overScrollView

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.AbsListView
import android.widget.ListView

class OverScrollListView : ListView, AbsListView.OnScrollListener {

    /**
     * Set when the footer is shown and cleared when it is hidden, so repeated overscroll events do
     * not restart the slide-in.
     */
    private var overScrollShown = false
    var currentFirstVisibleItem = 0
    var indentFromTop = 0

    companion object {
        const val ANIM_DURATION = 500L
    }

    var overScrollUpdater: OverScrollUpdater? = null

    constructor(context: Context) : super(context) {
        overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        setOnScrollListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
        setOnScrollListener(this)
    }

    override fun overScrollBy(deltaX: Int, deltaY: Int, scrollX: Int,
                              scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
                              maxOverScrollX: Int, maxOverScrollY: Int,
                              isTouchEvent: Boolean): Boolean {
        //Показываем футер при скроллинге вверх
        if (deltaY > 0 && scrollY >= 0) {
            // Throws a NullPointerException if no updater has been assigned.
            overScrollUpdater!!
            // Requires the list to be scrolled away from its first row, so a list resting at the
            // top never shows the footer.
            if (firstVisiblePosition != 0 && !overScrollShown) {
                overScrollShown = true
                // Moves from the footer's height down to 0, so it slides up into place; fillAfter
                // keeps it at the end position.
                val anim: Animation = TranslateAnimation(0f, 0f, overScrollUpdater!!.layout.height.toFloat(), 0f)
                anim.fillAfter = true
                anim.duration = ANIM_DURATION
                overScrollUpdater!!.layout.startAnimation(anim)
                overScrollUpdater!!.layout.visibility = VISIBLE
            }
        }

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent)

    }

    // Позиция футера
    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

        if (overScrollUpdater != null) {

            // Pixel top of the first child, e.g. -30 when that row is scrolled 30px above the
            // view; 0 when there are no children.
            indentFromTop = view.getChildAt(0)?.top ?: 0
            currentFirstVisibleItem = firstVisibleItem

            // Holds for any non-negative counts, so update runs on every scroll callback.
            if (firstVisibleItem + visibleItemCount >= 0) {
                // Обновляем весь overScroll контент
                overScrollUpdater!!.update()
            }

            //Скрываем футер если он не на месте (не на самом дне) при скролле вверх
            if (overScrollShown && firstVisibleItem + visibleItemCount < totalItemCount) {
                if (overScrollShown) {
                    // Reached once the last item is off screen, e.g. first 10 + visible 5 = 15 <
                    // total 20; the footer slides down by its height and is then GONE.
                    val anim: Animation = TranslateAnimation(0f, 0f, 0f, overScrollUpdater!!.layout.height.toFloat())
                    anim.fillAfter = true
                    anim.duration = 1000L
                    overScrollUpdater!!.layout.startAnimation(anim)
                    overScrollUpdater!!.layout.visibility = GONE
                    overScrollShown = false
                }
                overScrollShown = false
            }
        }
    }

    /**
     * Empty because the OnScrollListener interface requires it; scroll-state changes are not used.
     */
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }
}
