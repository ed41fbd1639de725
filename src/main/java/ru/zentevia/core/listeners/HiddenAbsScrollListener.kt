/*
 * Slides a filter bar up and down in step with a finger dragging over a list, then on release
 * animates it fully shown or fully hidden. onTouch records where the drag started and where it
 * last was. Each move event works out a direction and a delta and drags the bar by it, if the
 * can-move flags and the list-position checks allow. On release, the total travel is compared with
 * two dp thresholds to pick an animation. The drag helpers update the flags, and the flags limit
 * the next drag.
 */
package ru.zentevia.core.listeners

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.zentevia.core.utils.ext.dpToPx
import ru.zentevia.presentation.view.overScrollView.OverScrollListView

class HiddenAbsScrollListener(
    private val filterBar: View,
    private val recyclerView: View
) : View.OnTouchListener {
    /**
     * Y of the ACTION_DOWN event; reset to 0 after each gesture.
     */
    private var startYDrag = 0f
    /**
     * Y of the latest move event; 0 means no move has been seen yet in this gesture.
     */
    private var lastYDrag = 0f
    /**
     * Drag hides the bar no further than y = -searchHeight, compared directly with filterBar.y in
     * pixels.
     */
    private var searchHeight = 133
    /**
     * Only UP, DOWN and NONE are ever assigned here.
     */
    private var movementDirection = Movement.UP

    private var isFilterBarVisible: Boolean = false

    /**
     * Starts true and searchBarCanMoveDown starts false, so a bar that begins fully shown may only
     * be hidden.
     */
    private var searchBarCanMoveUp = true
    private var searchBarCanMoveDown = false

    /**
     * Both flags stay false here, so the list-position checks below always return true.
     */
    private var scrollToBottomBeforeHide = false
    private var scrollToTopBeforeShow = false

    private var visibleAtInit: Boolean = true

    /**
     * When false, upward drags and upward releases never hide the bar.
     */
    private var hideAtScroll: Boolean = true

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_MOVE -> onActionMove(event)
            MotionEvent.ACTION_UP -> onActionUp()
            // A cancelled gesture resets tracking without animating the bar.
            MotionEvent.ACTION_CANCEL -> {
                startYDrag = 0f
                lastYDrag = 0f
                movementDirection = Movement.NONE
            }
            else -> {}
        }
        // Returning false leaves the event unconsumed, so the list still scrolls normally.
        return false
    }

    private fun onActionDown(event: MotionEvent) {
        startYDrag = event.y
        movementDirection = Movement.NONE
    }

    private fun onActionUp() {
        // Travel is measured from the touch-down point. At density 2, 35 dp is 70 px and 5 dp is
        // 10 px: 100 px of travel takes this branch, and 40 px takes the shorter branch below.
        if (abs(startYDrag - lastYDrag) > MIN_SCROLL_TO_ANIM.dpToPx) {
            when (movementDirection) {
                // DOWN means the finger moved down, which shows the bar; UP and NONE both hide it.
                Movement.DOWN -> onDownWithMinScrollDone()
                else -> onUpWithMinScrollDone()
            }
        } else if (abs(startYDrag - lastYDrag) > MIN_TAP_MOVEMENT.dpToPx) {
            // Short moves animate without checking the can-move flags or the list position.
            when (movementDirection) {
                Movement.DOWN -> moveFilterToVisible()
                else -> moveFilterBarToHide()
            }
        }
        startYDrag = 0f
        lastYDrag = 0f
        movementDirection = Movement.NONE
    }


    private fun onDownWithMinScrollDone() {
        // The same gate as a downward drag, so a bar that cannot be dragged down is not animated
        // down either.
        if (searchBarCanMoveDown && checkRecyclerNeedToScroll(movementDirection)) {
            moveFilterToVisible()
        }
    }

    private fun onUpWithMinScrollDone() {
        if (searchBarCanMoveUp && checkRecyclerNeedToScroll(movementDirection) && hideAtScroll) {
            moveFilterBarToHide()
        }
    }

    private fun onActionMove(event: MotionEvent) {
        // On the first move the delta is 0, which counts as DOWN, and dragFilter does nothing for
        // a zero delta.
        if (lastYDrag == 0f) lastYDrag = event.y
        val delta = event.y - lastYDrag
        movementDirection =
            if (delta >= 0f) {
                Movement.DOWN
            } else {
                Movement.UP
            }
        lastYDrag = event.y
        if (delta >= 0f) {
            if (searchBarCanMoveDown && checkRecyclerNeedToScroll(movementDirection)) {
                dragFilter(delta)
            }
        } else {
            // An upward drag also needs hideAtScroll.
            if (searchBarCanMoveUp && checkRecyclerNeedToScroll(movementDirection) && hideAtScroll) {
                dragFilter(delta)
            }
        }
    }

    /**
     * Decides whether the list position allows the bar to move. A RecyclerView without a
     * LinearLayoutManager gives a null position, and the NONE direction gives false.
     */
    private fun checkRecyclerNeedToScroll(movementDirection: Movement): Boolean {
        return when (recyclerView) {
            is RecyclerView -> {
                when (movementDirection) {
                    Movement.DOWN -> checkRecyclerNeedToScrollOnDownMovement(
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    )
                    Movement.UP -> checkRecyclerNeedToScrollOnUpMovement(
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                    )
                    else -> false
                }
            }
            is OverScrollListView -> when (movementDirection) {
                Movement.DOWN -> checkRecyclerNeedToScrollOnDownMovement(recyclerView.currentFirstVisibleItem)
                Movement.UP -> checkRecyclerNeedToScrollOnUpMovement(recyclerView.lastVisiblePosition)
                else -> false
            }
            else -> false
        }
    }

    private fun checkRecyclerNeedToScrollOnDownMovement(firstElement: Int?): Boolean {
        // When showing requires the top of the list, only a first visible position of 0 passes; a
        // null position fails.
        return if (scrollToTopBeforeShow) firstElement?.let { it == 0 } ?: false
        else true
    }

    private fun checkRecyclerNeedToScrollOnUpMovement(lastElement: Int?): Boolean {
        // When hiding requires the end of the list, the last visible position must be the last
        // item: position 9 passes with 10 items. A null position skips the check and passes.
        return if (scrollToBottomBeforeHide && lastElement != null) {
            when (recyclerView) {
                is RecyclerView -> lastElement + 1 == ((recyclerView.adapter)?.itemCount)
                is OverScrollListView -> lastElement + 1 == (recyclerView.adapter?.count)
                else -> false
            }
        } else {
            true
        }
    }

    private fun dragFilter(delta: Float) {
        when {
            delta > 0 -> {
                when {
                    // Once the bar reaches y >= 0, it is pinned at 0.
                    filterBar.y >= 0f -> {
                        dragFilterPositiveDeltaFilterBarVisible()
                    }
                    else -> {
                        dragFilterPositiveDeltaFilterBarNotVisible(delta = delta)
                    }
                }
            }
            delta < 0 -> {
                when {
                    -searchHeight.toFloat() <= filterBar.y -> {
                        dragFilterNegativeDeltaFilterBarVisible(delta = delta)
                    }
                    else -> {
                        dragFilterNegativeDeltaFilterBarNotVisible()
                    }
                }
            }
        }
    }

    /**
     * Bar fully shown: further showing is blocked and hiding is allowed.
     */
    private fun dragFilterPositiveDeltaFilterBarVisible() {
        filterBar.y = 0f
        isFilterBarVisible = true
        searchBarCanMoveDown = false
        searchBarCanMoveUp = true
    }

    private fun dragFilterPositiveDeltaFilterBarNotVisible(delta: Float) {
        // delta.toInt() truncates, so a 0.7 px move leaves the bar in place. y is capped at
        // 0.
        val newY = (filterBar.y + delta.toInt()).run {
            if (this > 0f) 0f
            else this
        }
        filterBar.y = newY

        isFilterBarVisible = true
        searchBarCanMoveDown = true
        searchBarCanMoveUp = true;
    }

    private fun dragFilterNegativeDeltaFilterBarVisible(delta: Float) {
        val newY = (filterBar.y + delta.toInt()).run {
            if (this > filterBar.height) filterBar.height.toFloat()
            else this
        }
        filterBar.y = newY

        isFilterBarVisible = true
        searchBarCanMoveDown = true
        searchBarCanMoveUp = true
    }

    /**
     * Bar fully hidden: further hiding is blocked and showing is allowed.
     */
    private fun dragFilterNegativeDeltaFilterBarNotVisible() {
        filterBar.y = -searchHeight.toFloat()
        isFilterBarVisible = false
        searchBarCanMoveDown = true
        searchBarCanMoveUp = false
    }

    private fun moveFilterToVisible() {
        // The animation does not touch the can-move flags, so they keep whatever the last drag
        // set.
        val animation = ObjectAnimator.ofFloat(
            filterBar, "translationY",
            filterBar.y, 0f
        ).apply {
            // Duration scales with the part of the bar that is still hidden
            val timeProcent =
                if (filterBar.height == 0 || -filterBar.y.toInt() == 0) 0L
                else ANIM_DURATION * (-filterBar.y.toInt()) / filterBar.height
            // Integer math: height 100 px and y -50 give 300 * 50 / 100 = 150 ms.
            duration = if (timeProcent > 0) timeProcent else 0
        }


        animation.start()
    }

    /**
     * Animates toward -height rather than -searchHeight, and leaves the can-move flags as the last
     * drag set them.
     */
    private fun moveFilterBarToHide() {
        val animation = ObjectAnimator.ofFloat(
            filterBar, "translationY",
            filterBar.y, -filterBar.height.toFloat()
        ).apply {
            // From fully shown (y 0) with height 100 px: 300 * 100 / 100 = 300 ms.
            val timeProcent =
                if (filterBar.height == 0) 0L
                else ANIM_DURATION * (filterBar.height + (filterBar.y.toInt())) / filterBar.height
            // Clamps negative durations. With height 100 and y -133, the formula gives 300 * (-33)
            // / 100 = -99, so the duration becomes 0.
            duration = if (timeProcent > 0) timeProcent else 0
        }

        animation.start()
    }

    companion object {
        /**
         * Both thresholds are in dp and are converted with dpToPx before being compared with pixel
         * distances.
         */
        private const val MIN_SCROLL_TO_ANIM = 35f
        private const val MIN_TAP_MOVEMENT = 5f
        /**
         * Milliseconds for animating across the bar's full height; partial moves get a
         * proportional share.
         */
        private const val ANIM_DURATION = 300L
    }

    enum class Movement {
        UP,
        RIGHT,
        DOWN,
        LEFT,
        NONE
    }
}
