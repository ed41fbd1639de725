// Stands in for the design-system tooltip LmTooltip (no source in the tree), written from its callers: a bubble
// (TooltipTextDrawable) in a PopupWindow next to an anchor view, with the gravity, width and callback they pass.
package ru.zentevia.core.design_system.tooltip

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import ru.zentevia.core.listeners.TooltipCallback

object LmTooltip {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** Above the anchor; DiscountSettingsView puts the arrow at the end with setArrowGravity. */
    @JvmField
    val TopLeftEnd = Gravity.TOP

    interface TooltipView {
        fun show()
        fun hide()
        fun dismiss()
        fun isShowing(): Boolean
    }

    /**
     * Each call gets a fresh TooltipBuilder, so tooltips made here share no settings.
     */
    @JvmStatic
    fun getDefaultTooltip(context: Context): TooltipViewImpl = TooltipViewImpl(context, TooltipBuilder())

    class TooltipViewImpl(context: Context, private val builder: TooltipBuilder) : FrameLayout(context), TooltipView {

        @JvmField
        var completed = false

        var isCloseVisible = false

        // Reads and writes go to the builder, so a callback set here is the one that show and the
        // dismiss listener call.
        var callback: TooltipCallback?
            get() = builder.callback
            set(value) { builder.callback = value }

        /** Pivot point for the bubble's show/hide animation, as the arrow points at the anchor. */
        val arrow: View = this

        private var anchorRect: Rect? = null
        private var arrowGravity = android.view.Gravity.CENTER
        private val popup = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        private val timer = Handler(Looper.getMainLooper())

        // Runs once per view and sets the id from the builder, the bubble background, 12 dp
        // padding, optional inflated content and the dismiss listener. At density 2.625 the
        // padding is 31.5, which is truncated to 31 px.
        init {
            id = builder.instanceId
            background = TooltipTextDrawable(context, builder)
            val pad = (resources.displayMetrics.density * 12).toInt()
            setPadding(pad, pad, pad, pad)
            if (builder.layoutId != 0) {
                setContent(LayoutInflater.from(context).inflate(builder.layoutId, this, false))
            }
            popup.isOutsideTouchable = builder.outsideTouchable || builder.closePolicy and 4 != 0
            // Runs on every close, whether it comes from dismiss() or an outside touch. It stops
            // the auto-dismiss timer, drops this tooltip from the shared list, then calls
            // onDismiss before onTooltipHidden.
            popup.setOnDismissListener {
                timer.removeCallbacksAndMessages(null)
                tooltips.remove(this)
                builder.callback?.onDismiss()
                builder.callback?.onTooltipHidden(this)
            }
            if (builder.closeAfterTouch || builder.dismissOnTouch) setOnClickListener { dismiss() }
        }

        fun setContent(view: View) {
            removeAllViews()
            addView(view)
            builder.contentCallback?.invoke(view)
        }

        fun setPositionRelative(x: Float, y: Float, width: Int, height: Int) {
            // The given point becomes the rect's top-right corner, so x=300, y=100, width=50,
            // height=20 gives Rect(250, 100, 300, 120). Once set, show uses this rect instead of
            // the anchor's visible rect.
            anchorRect = Rect(x.toInt() - width, y.toInt(), x.toInt(), y.toInt() + height)
        }

        fun setGravity(gravity: Gravity) {
            builder.gravity = gravity
        }

        fun setArrowGravity(gravity: Int) {
            arrowGravity = gravity
        }

        override fun show() {
            // A second show while the tooltip is visible returns here, so it is not added to
            // tooltips twice and onShow is not repeated. Without an anchor, show returns before
            // anything is displayed and no callback runs.
            if (popup.isShowing) return
            val anchor = builder.anchorView
            val root = anchor?.rootView ?: return
            val rect = anchorRect ?: Rect().also { anchor.getGlobalVisibleRect(it) }
            val screen = resources.displayMetrics.widthPixels
            // A fixed width is measured EXACTLY; otherwise the content wraps up to the screen
            // width. On a 1080 px screen, HALF_SCREEN measures at exactly 540.
            val w = when {
                builder.width == TooltipWidth.MATCH_PARENT.size -> screen
                builder.width == TooltipWidth.HALF_SCREEN.size -> screen / 2
                builder.width > 0 -> builder.width
                else -> 0
            }
            measure(
                if (w > 0) MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) else MeasureSpec.makeMeasureSpec(screen, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            popup.width = measuredWidth
            popup.height = measuredHeight
            // For TOP, BOTTOM and CENTER, arrowGravity sets the horizontal alignment. With a rect
            // spanning 100..300 and a 150 px bubble, END gives x=150, START gives 100, and
            // anything else centres at 125.
            var x = when (builder.gravity) {
                Gravity.LEFT -> rect.left - measuredWidth - builder.offset
                Gravity.RIGHT -> rect.right + builder.offset
                else -> when (arrowGravity) {
                    android.view.Gravity.END -> rect.right - measuredWidth
                    android.view.Gravity.START -> rect.left
                    else -> rect.centerX() - measuredWidth / 2
                }
            }
            val y = when (builder.gravity) {
                Gravity.TOP -> rect.top - measuredHeight - builder.offset
                Gravity.BOTTOM -> rect.bottom + builder.offset
                else -> rect.centerY() - measuredHeight / 2
            }
            // Only x is clamped. A bubble wider than the screen gets an upper bound of 0 and lands
            // at x=0, while y can still fall off screen.
            x = x.coerceIn(0, (screen - measuredWidth).coerceAtLeast(0))
            popup.showAtLocation(root, android.view.Gravity.NO_GRAVITY, x, y)
            tooltips.add(this)
            builder.callback?.onShow()
            // Auto-dismiss is scheduled only for durations from 1 up to Int.MAX_VALUE - 1. Zero, a
            // negative value or Int.MAX_VALUE leaves the tooltip open until it is dismissed.
            if (builder.showDuration in 1 until Int.MAX_VALUE) timer.postDelayed({ dismiss() }, builder.showDuration)
        }

        override fun hide() = dismiss()

        fun hide(remove: Boolean, fromUser: Boolean, containsTouch: Boolean) = dismiss()

        // Cancels a pending auto-dismiss first. If the popup is not showing, nothing else happens
        // and the dismiss listener does not run.
        override fun dismiss() {
            timer.removeCallbacksAndMessages(null)
            if (popup.isShowing) popup.dismiss()
        }

        override fun isShowing(): Boolean = popup.isShowing

        // Shared by all instances: show adds to it and the dismiss listener removes from it.
        companion object {
            @JvmField
            val tooltips: MutableList<TooltipViewImpl> = ArrayList()
        }
    }
}
