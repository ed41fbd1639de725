/*
 * Extension helpers for Android views: tinting a view's existing background red and clearing that
 * tint, setting visibility on one view or across lists and arrays, finding children by id on a
 * root view, chaining setup and click listeners by returning the receiver, adding RecyclerView
 * scroll callbacks, converting dp to pixels through a context-taking dpToPx, and applying the
 * theme's selectable ripple as a FrameLayout foreground.
 */
package ru.zentevia.utils.ext

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R

fun View.setupErrorBackground() {
    // The current background drawable is tinted in place and assigned back, so the view must
    // already have a background; SRC_IN keeps the drawable's shape and alpha but replaces its
    // colour with red.
    this.background = this.background.apply {
        setColorFilter(ContextCompat.getColor(context, R.color.red_primary),
                PorterDuff.Mode.SRC_IN)
    }
}

fun View.clearErrorBackground() {
    this.background = this.background.apply {
        clearColorFilter()
    }
}

fun <T : View> List<T>.invisibleAll() {
    forEach { it.visibility = View.INVISIBLE }
}

fun <T : View> List<T>.visibleAll() {
    forEach { it.visibility = View.VISIBLE }
}

fun <T : View> List<T>.goneAll() {
    forEach { it.visibility = View.GONE }
}

fun <T : View> Array<T>.invisibleAll() {
    forEach { it.visibility = View.INVISIBLE }
}

fun <T : View> Array<T>.visibleAll() {
    forEach { it.visibility = View.VISIBLE }
}

fun <T : View> Array<T>.goneAll() {
    forEach { it.visibility = View.GONE }
}

fun <T : View> Int.fromOpt(root: View): T? {
    return root.findViewById(this)
}

fun <T : View> Int.from(root: View): T {
    // Unlike fromOpt, the cast to T is unchecked because of erasure, so a view of the wrong type
    // fails later where the caller uses it, not here.
    return root.findViewById<View>(this) as T
}

fun Int.findIn(root: View): View? {
    return root.findViewById(this)
}

/**
 * Returns the receiver so the setup block can be chained inline.
 */
fun <T : View> T.withInit(block: (T) -> Unit): T {
    block(this)
    return this
}

fun View.initClickListener(onClickListener: View.OnClickListener): View {
    this.setOnClickListener(onClickListener)
    return this
}

fun <T : View> T.withClickListener(onClickListener: (View) -> Unit): T {
    this.setOnClickListener { onClickListener(it) }
    return this
}

fun <T : View> T?.withClickListenerOpt(onClickListener: (View) -> Unit): T? {
    this?.setOnClickListener { onClickListener(it) }
    return this
}

fun RecyclerView.scrollListener(scrolled: ((RecyclerView, Int, Int) -> Unit)) {
    // Each call adds another listener and keeps earlier ones; dx and dy are the scroll deltas in
    // pixels.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolled(recyclerView, dx, dy)
        }
    })
}

fun RecyclerView.scrollListener(scrolled: (() -> Unit)) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolled()
        }
    })
}

fun View.dpToPx(dp: Float): Int = dpToPx(context, dp)

fun View.dpToPx(dp: Int): Int = dpToPx(context, dp)

/**
 * Takes dp, the same as dpToPx(Float).
 */
fun View.px(dp: Float): Int = dpToPx(context, dp)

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
    val outValue = TypedValue()
    // Passing true resolves references, so resourceId names the drawable handed to getDrawable.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}
