package ru.zentevia.presentation.fragment.cart.first

import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [BottomListAutoScrollHandler] controls auto scrolling in recycler view.
 * It use special algorithm to scroll in reverse when reaches bottom position
 */
class BottomListAutoScrollHandler(private val recyclerView: RecyclerView) {

    private var autoScrollTimer: CountDownTimer? = null

    /**
     * Flag that represents direction of scrolling
     */
    private var backScrollState = false

    /**
     * Current state of timer (only scrolling or in pause)
     */
    private var timerIsCancelled = false

    /**
     * Default step of scrolling. Number of pixels which scroll will be scrolled each iteration
     */
    private val step = 2

    //Need to be true so that resumeScroll can start scroll animation after creation of [BottomListAutoScrollHandler]
    init {
        timerIsCancelled = true
        initAutoScroll()
        initTouchListener()
        initScrollListener()
    }

    /**
     * This function creates the [CountDownTimer] that becomes the core of a whole class
     */
    private fun initAutoScroll() {
        // A Long.MAX_VALUE duration means the timer never runs out in practice. Each 50 ms tick
        // scrolls 2 px, about 40 px per second.
        autoScrollTimer = object : CountDownTimer(Long.MAX_VALUE, 50) {
            override fun onTick(millisUntilFinished: Long) {
                timerIsCancelled = false
                recyclerView.scrollBy(
                    if (backScrollState) -step else step,
                    0
                )
            }

            override fun onFinish() {
                timerIsCancelled = true
            }
        }
    }

    /**
     * This function init [View.OnTouchListener] to control pause scroll when we touch screen
     */
    private fun initTouchListener() {
        recyclerView.setOnTouchListener { _, _ ->
            setScrollToPause()
            // Returning false leaves the touch to the RecyclerView, so manual dragging still
            // works.
            false
        }
    }

    /**
     * This is listener that watch scroll positions.
     * It detects situations when we need to change [backScrollState].
     * It's also start scroll from center. Logic for that situation will be provided by method:
     * [LinearLayoutManager.scrollToPosition()].
     */
    private fun initScrollListener() {
        // This runs during construction, so a LinearLayoutManager must already be set on the
        // RecyclerView or the cast throws.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Starting at the middle index leaves room to scroll either way before an end is reached.
        manager.scrollToPosition(Integer.MAX_VALUE / 2)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
                //Detect reached top of list
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    // The top check wins when both ends are fully visible, so a list that fits on
                    // screen keeps scrolling forward.
                    backScrollState = false
                } else if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                    //Detect reached bottom of list
                    backScrollState = true
                }
            }
        })
    }

    /**
     * Resume [autoScrollTimer] if the timer is not working
     */
    @Synchronized
    fun resumeScroll() {
        if (timerIsCancelled) {
            if (autoScrollTimer != null) {
                // The flag is set before start(), so repeated calls do not restart the timer.
                timerIsCancelled = false
                autoScrollTimer?.start()
            }
        }
    }

    /**
     * Pause [autoScrollTimer] if the timer is working
     */
    @Synchronized
    fun setScrollToPause() {
        if (!timerIsCancelled) {
            if (autoScrollTimer != null) {
                timerIsCancelled = true
                autoScrollTimer?.cancel()

            }
        }
    }
}
