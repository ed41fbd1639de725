// Written from its callers (no source in the tree): pull-to-refresh from the bottom. Pulling the list up past its
// end calls the listener; a bar in the first scheme colour shows at the bottom while pulling or refreshing.
package ru.zentevia.presentation.view.swipeRefresh

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import unnamed.BottomRefreshListener

class SwipeRefreshLayoutBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: BottomRefreshListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Pull distance that fires a refresh, 64 dp; at density 2 it is 128 px.
     */
    private val trigger = resources.displayMetrics.density * 64
    private val paint = Paint().apply { color = 0xFF888888.toInt() }
    /**
     * Finger y of the last ACTION_DOWN, recorded while intercepting; it is the base for every pull
     * distance.
     */
    private var downY = 0f
    private var pull = 0f

    var isRefreshing = false
        set(value) {
            // Redrawing on each change makes the bottom bar appear or drop back to the pull state
            // at once.
            field = value
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    fun setOnRefreshListener(listener: BottomRefreshListener?) {
        this.listener = listener
    }

    fun setColorSchemeResources(vararg colorResIds: Int) {
        // Only the first colour is used; an empty call keeps the grey paint.
        if (colorResIds.isNotEmpty()) paint.color = ContextCompat.getColor(context, colorResIds[0])
    }

    /**
     * False when there is no child, because null compares unequal to false, so an empty layout
     * never intercepts.
     */
    private fun atBottom() = getChildAt(0)?.canScrollVertically(1) == false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Steals the gesture only for an upward move beyond touch slop while enabled, not
            // refreshing and already at the bottom; the child still receives the ACTION_DOWN.
            MotionEvent.ACTION_MOVE -> return isEnabled && !isRefreshing && atBottom() && downY - ev.y > touchSlop
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Upward distance since the down event, never negative, so moving back below the
                // start shows no bar.
                pull = (downY - ev.y).coerceAtLeast(0f)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a lift past the trigger refreshes; CANCEL or a short pull just resets: at
                // density 2, 150 px fires and 100 px does not.
                if (ev.actionMasked == MotionEvent.ACTION_UP && pull >= trigger) {
                    isRefreshing = true
                    listener?.onRefresh()
                }
                pull = 0f
                invalidate()
            }
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Fraction of the width to fill: full while refreshing, else pull over trigger capped at
        // 1, so 64 px at density 2 fills half.
        val part = if (isRefreshing) 1f else (pull / trigger).coerceAtMost(1f)
        if (part > 0f) {
            // The bar is 3 dp high, drawn along the bottom edge over the children.
            val h = resources.displayMetrics.density * 3
            canvas.drawRect(0f, height - h, width * part, height.toFloat(), paint)
        }
    }
}
