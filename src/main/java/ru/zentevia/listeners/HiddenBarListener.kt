/*
 * Slides a bar view out of sight or back into place as the user drags a list, which can be a
 * RecyclerView or an OverScrollListView. onTouch records the start on press and moves the bar with
 * the finger through drag() while it moves. On release it animates the bar fully shown or hidden,
 * based on the drag distance and the last direction. The drag helpers update isBarVisible,
 * barCanMoveUp and barCanMoveDown, and those flags gate the later moves. barHeight is measured
 * once at construction, and the owner calls initLayoutAndListeners to place the bar at its start.
 */
package ru.zentevia.listeners

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.zentevia.ui.view.OverScrollListView
import ru.zentevia.core.utils.ext.dpToPx

class HiddenBarListener(
    private val bar: View,
    private val recyclerView: View
) : View.OnTouchListener {

    companion object {
        private const val ANIM_DURATION = 300L
        private const val MIN_TAP_MOVEMENT = 5f

        private const val MIN_SCROLL_TO_ANIM = 35F
    }

    /**
     * The hidden position is -barHeight and the shown position is 0, so bar.y normally stays in
     * that range.
     */
    private var barHeight = 0F
    /**
     * A value of 0 means "not yet recorded". onActionMove relies on this to seed lastYDrag on the
     * first move.
     */
    private var startYDrag = 0F
    private var lastYDrag = 0F
    private var isBarVisible = false
    private var scrollToTopBeforeShow = false
    private var scrollToBottomBeforeHide = false
    private var movementDirection: GestureMovement = GestureMovement.UP
    /**
     * Start state lets the bar slide up to hide but not down, since it starts fully shown.
     */
    private var barCanMoveUp = true
    private var barCanMoveDown = false
    private var visibleAtInit = true

    init {
        barHeight = getBarHeight(bar)
    }

    /**
     * Always returns false, so the list still handles every event and scrolls as usual.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_UP -> onActionUp()
            MotionEvent.ACTION_MOVE -> onActionMove(event)
            // A cancelled gesture resets the drag state like a release, but starts no animation.
            MotionEvent.ACTION_CANCEL -> {
                startYDrag = 0F
                lastYDrag = 0F
                movementDirection = GestureMovement.NONE
            }
        }

        return false
    }

    private fun onActionDown(event: MotionEvent) {
        startYDrag = event.y
        movementDirection = GestureMovement.NONE
    }

    /**
     * Uses the distance between the start y and the last move y. Beyond 35dp, the snap animations
     * run only if the gating checks pass. Between 5dp and 35dp the bar simply animates by
     * direction. For example, a 20dp drag ending downward calls moveToVisible.
     */
    private fun onActionUp() {
        if (abs(startYDrag - lastYDrag) > MIN_SCROLL_TO_ANIM.dpToPx) {
            if (movementDirection == GestureMovement.DOWN) {
                onDownWithMinScrollDone()
            } else {
                onUpWithMinScrollDone()
            }
        } else if (abs(startYDrag - lastYDrag) > MIN_TAP_MOVEMENT.dpToPx) {
            if (movementDirection == GestureMovement.DOWN) {
                moveToVisible()
            } else {
                moveBarToHide()
            }
        }

        startYDrag = 0F
        lastYDrag = 0F
        movementDirection = GestureMovement.NONE
    }

    private fun onDownWithMinScrollDone() {
        if (barCanMoveDown && checkRecyclerNeedToScroll(movementDirection)) {
            moveToVisible()
        }
    }

    private fun onUpWithMinScrollDone() {
        // Hiding also requires canScrollVertically(0) on the list to return true.
        if (barCanMoveUp && checkRecyclerNeedToScroll(movementDirection) && recyclerView.canScrollVertically(0)) {
            moveBarToHide()
        }
    }

    /**
     * On the first move lastYDrag is seeded with the current y, so deltaY is 0 and the direction
     * counts as DOWN.
     */
    private fun onActionMove(event: MotionEvent) {
        if (lastYDrag == 0F) {
            lastYDrag = event.y
        }

        val deltaY = event.y - lastYDrag
        movementDirection = if (deltaY >= 0F) GestureMovement.DOWN else GestureMovement.UP
        lastYDrag = event.y

        // The bar follows the finger only while the list reports it can scroll in the direction of
        // deltaY's sign.
        if (deltaY >= 0) {
            if (barCanMoveDown && checkRecyclerNeedToScroll(movementDirection) && recyclerView.canScrollVertically(deltaY.toInt())) {
                drag(deltaY)
            }
        } else if (barCanMoveUp && checkRecyclerNeedToScroll(movementDirection) && recyclerView.canScrollVertically(deltaY.toInt())) {
            drag(deltaY)
        }
    }

    // Первоначальное выстраивание recyclerView и бара
    fun initLayoutAndListeners() {
        if (!visibleAtInit) {
            bar.y = -barHeight
        } else {
            bar.apply {
                y = 0F
            }
        }

        recyclerView.requestLayout()
    }

    // Проверяем нужно ли двигать бар. Если по направлению движения можно скролить
    // то по нему так же надо и двигать бар.
    private fun checkRecyclerNeedToScroll(movementDirection: GestureMovement): Boolean = when (recyclerView) {
        is RecyclerView -> {
            when (movementDirection) {
                GestureMovement.DOWN -> {
                    // A layout manager that is not a LinearLayoutManager yields null here. A null
                    // position passes the down check only when scrollToTopBeforeShow is false.
                    val firstVisibleItem =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    checkRecyclerNeedToScrollOnDownMovement(firstVisibleItem)
                }

                GestureMovement.UP -> {
                    val lastVisibleItem =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()
                    checkRecyclerNeedToScrollOnUpMovement(lastVisibleItem)
                }

                else -> false
            }
        }

        is OverScrollListView -> {
            when (movementDirection) {
                GestureMovement.DOWN -> {
                    val firstVisibleItem = recyclerView.currentFirstVisibleItem
                    checkRecyclerNeedToScrollOnDownMovement(firstVisibleItem)
                }

                GestureMovement.UP -> {
                    val lastVisibleItem = recyclerView.lastVisiblePosition
                    checkRecyclerNeedToScrollOnUpMovement(lastVisibleItem)
                }

                else -> false
            }
        }

        else -> false
    }

    // Должен скроллить только если находимся наверху списка. В другом случае
    // нельзя скролить.
    private fun checkRecyclerNeedToScrollOnDownMovement(firstElement: Int?): Boolean {
        return !scrollToTopBeforeShow || firstElement == 0
    }

    // Должен скроллить только если находимся в самом низу списка.
    private fun checkRecyclerNeedToScrollOnUpMovement(lastElement: Int?): Boolean {
        // Example: with 20 adapter items and last visible position 19, 19 + 1 equals 20, so the
        // bar may hide. Position 15 blocks it while scrollToBottomBeforeHide is set. A null
        // position never blocks.
        when (recyclerView) {
            is RecyclerView -> {
                if (scrollToBottomBeforeHide && lastElement != null &&
                    (lastElement + 1) != recyclerView.adapter?.itemCount
                ) {
                    return false
                }
            }

            is OverScrollListView -> {
                if (scrollToBottomBeforeHide && lastElement != null &&
                    (lastElement + 1) != recyclerView.adapter?.count
                ) {
                    return false
                }
            }

            else -> {
                if (scrollToBottomBeforeHide && lastElement != null) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * A delta of 0 does nothing.
     */
    private fun drag(delta: Float) {
        when {
            // Once bar.y reaches 0, further downward drags just pin it there.
            delta > 0 ->
                if (bar.y >= 0) {
                    dragPositiveDeltaBarVisible()
                } else {
                    dragPositiveDeltaBarNotVisible(delta)
                }
            delta < 0 ->
                if (-barHeight <= bar.y) {
                    dragNegativeDeltaBarVisible(delta)
                } else {
                    dragNegativeDeltaBarNotVisible()
                }
        }
    }

    private fun dragPositiveDeltaBarVisible() {
        bar.y = 0F
        isBarVisible = true
        barCanMoveDown = false
        barCanMoveUp = true
    }

    private fun dragPositiveDeltaBarNotVisible(delta: Float) {
        // The delta is truncated to whole pixels and the result is clamped at 0. For example, y
        // -50 with delta 80.6 gives 30, which becomes 0.
        val newBarPosition = (bar.y + delta.toInt())
            .let { if (it > 0F) 0F else it }

        bar.y = newBarPosition
        isBarVisible = true
        barCanMoveDown = true
        barCanMoveUp = true
    }

    private fun dragNegativeDeltaBarVisible(delta: Float) {
        // The delta is negative here, so only the upper clamp can apply. A y below -barHeight is
        // snapped back to -barHeight by the next negative move.
        val newBarPosition = (bar.y + delta.toInt())
            .let { if (it > bar.height) bar.height.toFloat() else it }

        bar.y = newBarPosition
        isBarVisible = true
        barCanMoveDown = true
        barCanMoveUp = true
    }

    private fun dragNegativeDeltaBarNotVisible() {
        bar.y = -barHeight
        isBarVisible = false
        barCanMoveDown = true
        barCanMoveUp = false
    }

    // Выдвигаем бар.
    private fun moveToVisible() {
        // The duration scales with the hidden part of the bar. For example, height 100 and y -40
        // give 300 * 40 / 100 = 120 ms. A bar already at 0 gets 0 ms.
        val animUp = ObjectAnimator.ofFloat(bar, "translationY", bar.y, 0F).apply {
            duration = (if (bar.height != 0 && (-bar.y.toInt()) != 0) {
                ANIM_DURATION * (-bar.y.toInt()) / bar.height
            } else 0L).coerceAtLeast(0L)
        }
        animUp.start()
    }

    // Прячем бар с возможностью что будет проигрываться анимация.
    private fun moveBarToHide() {
        // The duration scales with the visible part still to hide. For example, height 100 and y
        // -40 give 300 * 60 / 100 = 180 ms. A zero height gives 0 ms.
        val anim = ObjectAnimator.ofFloat(bar, "translationY", bar.y, -bar.height.toFloat()).apply {
            duration = (if (bar.height != 0) {
                ANIM_DURATION * (bar.height + bar.y.toInt()) / bar.height
            } else 0L).coerceAtLeast(0L)
        }
        anim.start()
    }

    /**
     * Re-measures the bar with an unspecified height and returns the resulting measuredHeight. It
     * runs from init, so it reflects the bar as it is at construction.
     */
    private fun getBarHeight(bar: View): Float {
        bar.measure(
            MeasureSpec.makeMeasureSpec(bar.measuredHeight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        return bar.measuredHeight.toFloat()
    }

    enum class HideMovement {
        UP, DOWN
    }

    /**
     * Only UP, DOWN and NONE are assigned within this class.
     */
    enum class GestureMovement {
        UP, RIGHT, DOWN, LEFT, NONE
    }
}
