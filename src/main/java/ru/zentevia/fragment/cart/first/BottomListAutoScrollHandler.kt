/*
 * Makes a horizontal RecyclerView scroll by itself, back and forth. A CountDownTimer with an
 * effectively endless duration moves the list 2 pixels every 50 ms. Any touch pauses that timer,
 * and a scroll listener reverses the direction when the first or last item becomes fully visible.
 * resumeScroll and setScrollToPause share the timerIsCancelled flag, so each start or cancel runs
 * only on a real state change. Nothing starts on construction: a caller must call resumeScroll.
 * The view must already have a LinearLayoutManager, or the constructor fails at the cast.
 */
package ru.zentevia.fragment.cart.first

import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomListAutoScrollHandler(private val recyclerView: RecyclerView) {
    private var autoScrollTimer: CountDownTimer? = null
    /**
     * Starts true so that the first resumeScroll call actually starts the timer.
     */
    private var timerIsCancelled = true
    /**
     * When false, each tick scrolls by +2 pixels; when true, by -2 pixels.
     */
    private var backScrollState = false
    init {
        initAutoScroll()
        initTouchListener()
        initScrollListener()
    }

    private fun initAutoScroll() {
        autoScrollTimer =
            object : CountDownTimer(Long.MAX_VALUE, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    timerIsCancelled = false
                    val toScroll = if (backScrollState) -2 else 2
                    recyclerView.scrollBy(toScroll, 0)
                }
                override fun onFinish() {
                    timerIsCancelled = true
                }
            }
    }
    private fun initTouchListener() {
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                setScrollToPause()
                // Returning false lets RecyclerView still handle the touch, so the user can drag.
                // Scrolling stays paused until resumeScroll is called again.
                return false
            }

        })
    }
    private fun initScrollListener() {
        val layoutManager = recyclerView.layoutManager
        // Smart-casts the layout manager for the rest of the method. It throws if the manager is
        // null or of another type.
        layoutManager as LinearLayoutManager
        // With an adapter reporting a huge count, this starts near position 1073741823, so either
        // end is far away.
        layoutManager.scrollToPosition(Int.MAX_VALUE / 2)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The early return keeps forward scrolling when every item fits on screen, because
                // position 0 and the last item would both be fully visible.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    backScrollState = false
                    return
                }
                if (layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1
                ) {
                    backScrollState = true
                }
            }
        })
    }

    /**
     * Both methods lock the same instance, so the check and the following start or cancel happen
     * together.
     */
    @Synchronized
    fun resumeScroll() {
        if (timerIsCancelled && autoScrollTimer != null) {
            timerIsCancelled = false
            autoScrollTimer?.start()
        }
    }

    @Synchronized
    fun setScrollToPause() {
        if (!timerIsCancelled && autoScrollTimer != null) {
            timerIsCancelled = true
            autoScrollTimer?.cancel()
        }
    }
}
