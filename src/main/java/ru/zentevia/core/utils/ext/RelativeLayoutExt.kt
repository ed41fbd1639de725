/*
 * Builds RelativeLayout.LayoutParams as a chain. relativeParams creates them with WRAP_CONTENT
 * defaults, and each helper adds one rule or margin and returns the same params. add then attaches
 * a view to a layout with those params.
 */
package ru.zentevia.core.utils.ext

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

fun relativeParams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) = RelativeLayout.LayoutParams(width, height)

/**
 * Rules anchor on view.id, so the referenced sibling needs an id before layout.
 */
fun RelativeLayout.LayoutParams.toLeftOf(view: View) = apply { addRule(RelativeLayout.LEFT_OF, view.id) }

fun RelativeLayout.LayoutParams.toRightOf(view: View) = apply { addRule(RelativeLayout.RIGHT_OF, view.id) }

fun RelativeLayout.LayoutParams.toBottomOf(view: View) = apply { addRule(RelativeLayout.BELOW, view.id) }

fun RelativeLayout.LayoutParams.toTopOf(view: View) = apply { addRule(RelativeLayout.ABOVE, view.id) }

fun RelativeLayout.LayoutParams.alignTopOf(view: View) = apply { addRule(RelativeLayout.ALIGN_TOP, view.id) }

fun RelativeLayout.LayoutParams.alignBottomOf(view: View) = apply { addRule(RelativeLayout.ALIGN_BOTTOM, view.id) }

fun RelativeLayout.LayoutParams.alignParentRight() = apply { addRule(RelativeLayout.ALIGN_PARENT_RIGHT) }

fun RelativeLayout.LayoutParams.alignLeftOf(view: View) = apply { addRule(RelativeLayout.ALIGN_LEFT, view.id) }

fun RelativeLayout.LayoutParams.alignRightOf(view: View) = apply { addRule(RelativeLayout.ALIGN_RIGHT, view.id) }

fun RelativeLayout.LayoutParams.alignParentLeft() = apply { addRule(RelativeLayout.ALIGN_PARENT_LEFT) }

fun RelativeLayout.LayoutParams.alignParentBottom() = apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) }

fun RelativeLayout.LayoutParams.alignParentTop() = apply { addRule(RelativeLayout.ALIGN_PARENT_TOP) }

/**
 * centerV and centerH each center within the parent on one axis.
 */
fun RelativeLayout.LayoutParams.centerV() = apply { addRule(RelativeLayout.CENTER_VERTICAL) }

fun RelativeLayout.LayoutParams.centerH() = apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }

/**
 * Named arguments are reordered into setMargins' left, top, right, bottom order, and any side left
 * out is set to 0, replacing an earlier margin.
 */
fun RelativeLayout.LayoutParams.withMargin(left: Int = 0, right: Int = 0, top: Int = 0, bottom: Int = 0): RelativeLayout.LayoutParams {
    setMargins(left, top, right, bottom)
    return this
}

fun RelativeLayout.LayoutParams.withMargin(all: Int): RelativeLayout.LayoutParams {
    setMargins(all, all, all, all)
    return this
}

/**
 * Returns Unit rather than the params, so it must end a chain.
 */
fun RelativeLayout.LayoutParams.add(view: View, to: RelativeLayout) = to.addView(view, this)
