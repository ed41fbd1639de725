/*
 * Extension helpers for Android views, covering visibility (one view or a whole list or array),
 * lookup by id, click and scroll listeners, dp conversion, shaped and gradient backgrounds, and
 * fade animations. The bulk helpers call the single-view gone, visible and invisible functions. On
 * API N and above, the animated helpers fade alpha over 300 ms and set visibility through the
 * animator's end callback. Below N they switch visibility at once, with no fade.
 */
package ru.zentevia.core.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

/**
 * SRC_IN tints the existing background to red_primary. The view must already have a background,
 * because its drawable is read and changed in place.
 */
fun View.setupErrorBackground() {
    val bg = this.background
    bg.setColorFilter(ContextCompat.getColor(context, R.color.red_primary), PorterDuff.Mode.SRC_IN)
    background = bg
}

fun View.clearErrorBackground() {
    val bg = this.background
    // Undoes setupErrorBackground by removing the tint from the same drawable.
    bg.clearColorFilter()
    background = bg
}

fun <T : View> List<T>.invisibleAll() {
    this.forEach { view -> view.invisible() }
}

fun <T : View> List<T>.visibleAll() {
    this.forEach { view -> view.visible() }
}

fun <T : View> List<T>.goneAll() {
    this.forEach { view -> view.gone() }
}

fun <T : View> Array<out T>.invisibleAll() {
    this.forEach { view -> view.invisible() }
}

fun <T : View> Array<out T>.visibleAll() {
    this.forEach { view -> view.visible() }
}

fun <T : View> Array<out T>.goneAll() {
    this.forEach { view -> view.gone() }
}

/**
 * findViewById searches root and its descendants and gives null when the id is absent, so this
 * nullable variant suits optional views.
 */
fun <T : View> fromOpt(id: Int, root: View): T? {
    return root.findViewById<T>(id)
}

/**
 * Unlike fromOpt, the result is declared non-null, so the id is expected to exist under root.
 */
fun <T : View> from(id: Int, root: View): T {
    return root.findViewById(id)
}

/** [from] called on the root: `root.from(id)` (also spelled `root.findIn(id)`). */
fun <T : View> View.from(id: Int): T = from(id, this)

fun <T : View> View.findIn(id: Int): T = from(id, this)

/**
 * Non-generic form that returns a plain nullable View.
 */
fun findIn(id: Int, root: View): View? {
    return root.findViewById(id)
}

/**
 * Runs block with view as its receiver, then returns the same view, so a view can be looked up,
 * configured and assigned in one expression.
 */
fun <T : View> withInit(view: T, block: T.() -> Unit): T {
    view.block()
    return view
}

fun View.initClickListener(onClickListener: View.OnClickListener): View {
    this.setOnClickListener(onClickListener)
    return this
}

fun <T : View> withClickListener(view: T, onClickListener: (View) -> Unit): T {
    view.setOnClickListener { onClickListener(it) }
    return view
}

/**
 * A null view gets no listener and null is returned.
 */
fun <T : View> withClickListenerOpt(view: T?, onClickListener: (View) -> Unit): T? {
    view?.setOnClickListener { onClickListener(it) }
    return view
}

/**
 * Each call adds one more listener, and the shown code never removes any.
 */
fun RecyclerView.scrollListener(scrolled: (RecyclerView, dx: Int, dy: Int) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolled(recyclerView, dx, dy)
        }
    })
}

/**
 * Same as above, but dx and dy are dropped and only the callback is run.
 */
fun RecyclerView.scrollListener(scrolled: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolled.invoke()
        }
    })
}

/**
 * Passes the view's context and the value to unnamed.AppUiUtils.dpToPx.
 */
fun View.dpToPx(dp: Float) = unnamed.AppUiUtils.dpToPx(context, dp)

fun View.dpToPx(dp: Int) = unnamed.AppUiUtils.dpToPx(context, dp.toFloat())

fun View.px(dp: Float) = unnamed.AppUiUtils.dpToPx(context, dp)

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun FrameLayout.applyDefaultRippleEffect() {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
}

fun View.setCorners(radiusDp: Int, @ColorInt backgroundColor: Int? = null) {
    val shape = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        // The radius goes through the dp extension before it is set.
        this.cornerRadius = radiusDp.dp.toFloat()
        // Giving the same colour twice makes a solid fill. With null, no fill is set.
        backgroundColor?.let { this.colors = intArrayOf(it, it) }
    }
    background = shape
    // Clips the view's drawing to the rounded outline of the new background.
    clipToOutline = true
}

fun View.setGradientBackground(colorArray: IntArray) {
    // Spreads the colours evenly from left to right.
    val gradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
    background = gradientDrawable
}

/**
 * Alpha stays at 0 after the fade, so a plain visible() call later leaves the view transparent,
 * while animatedVisible fades it back to 1.
 */
fun View.animatedGone(endAnimation: () -> Unit = {}) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@animatedGone.gone()
                    clearAnimation()
                    endAnimation.invoke()
                }
            })
    } else {
        this.gone()
    }
}

fun View.animatedVisible(endAnimation: () -> Unit = {}) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The view must be VISIBLE before the fade starts, or the rise in alpha cannot be seen.
        // The fade starts from the current alpha, which is 0 after animatedGone.
        visible()
        animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Sets VISIBLE again if something hid the view while the fade was running.
                    if (this@animatedVisible.visibility != View.VISIBLE) {
                        this@animatedVisible.visible()
                    }
                    clearAnimation()
                    endAnimation.invoke()
                }
            })
    } else {
        this.visible()
    }
}
